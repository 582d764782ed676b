/*
 * Integer codes 1 to 4 for message categories. With source retention, the annotation is dropped
 * after compilation and only the constants remain.
 */
package dalvetro.airbbag.lxm.hcy.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
    int MSG_DEMAND = 1;
    int MSG_PLEASE_TAKE = 2;
    int MSG_BBS = 3;
    int MSG_TRIP = 4;
}
