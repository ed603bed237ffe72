/*
 * Empty marker interface whose only effect is to make its implementers Serializable.
 */
package com.telteria.live.widget;

import java.io.Serializable;

public interface ISuspensionInterface extends Serializable {


}
