// Stand-in for the RongCloud IM SDK (io.rong): names a message type. value is the type name that
// travels with each message; flag says whether such messages are kept in the history
// (ISPERSISTED) and counted as unread (ISCOUNTED, which includes ISPERSISTED).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
