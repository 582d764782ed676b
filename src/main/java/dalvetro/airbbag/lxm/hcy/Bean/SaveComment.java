/*
 * Request body for saving a comment. pid holds the parent comment's id, and type uses the same
 * 1/2/3 codes as GetComment. Every field is set only by the constructor, and the class has no
 * getters.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

/**
 * 保存评论
 */

public class SaveComment {

    public SaveComment(String pid, int type, String typeId, String userId, String content) {
        this.pid = pid;
        this.type = type;
        this.typeId = typeId;
        this.userId = userId;
        this.content = content;
    }

    private String pid;  //父评论id
    private int type;//类型（1动态，2需求，3产品）
    private String typeId;// 类型id
    private String userId;//用户id
    private String content;//评论内容
}
