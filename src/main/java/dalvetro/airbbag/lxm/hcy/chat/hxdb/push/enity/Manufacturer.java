/*
 * Lists five device makers as plain constants with no fields or methods.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity;

/**
 * 推送平台
 */
public enum Manufacturer {
    XIAOMI, HUAWEI, OPPO, MEIZU, VIVO;
}
