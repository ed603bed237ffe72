package com.telteria.live.widget;

/**
 * Base of the beans an index bar groups by letter; the pinyin subclass adds the text to index.
 */
public abstract class BaseIndexTagBean implements ISuspensionInterface {
}
