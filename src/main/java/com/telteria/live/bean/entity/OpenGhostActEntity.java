package com.telteria.live.bean.entity;

/**
 * Reply to opening the monster activity: the monster the scene starts with.
 */
public class OpenGhostActEntity {

    private ActivitySceneOpenBean activitySceneOpen;

    public ActivitySceneOpenBean getActivitySceneOpen() {
        return activitySceneOpen;
    }

    public static class ActivitySceneOpenBean {

        private ZyfMonsterBean zyfMonster;

        public ZyfMonsterBean getZyfMonster() {
            return zyfMonster;
        }
    }

    public static class ZyfMonsterBean {

        private String hp;
        private String level;

        public String getHp() {
            return hp == null ? "" : hp;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }
    }
}
