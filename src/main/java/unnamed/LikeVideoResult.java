package unnamed;

/**
 * Reply to a video like request: {"code":200,"msg":"...","data":{"praiseNumber":12,"praise":true}},
 * where praise is whether the video is now liked and praiseNumber its like count.
 */
public class LikeVideoResult {

    private Praise data;

    public Praise getResult() {
        return data;
    }

    public static class Praise {
        private long praiseNumber;
        private boolean praise;

        public long getPraiseNumber() {
            return praiseNumber;
        }

        public boolean isPraise() {
            return praise;
        }
    }
}
