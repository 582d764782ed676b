/*
 * No fields or methods; an instance of it holds no data.
 */
package dalvetro.airbbag.lxm.post.bean;

public class ReplyDetailBean {
}
