/*
 * Request body for one page of comments on the item given by type and typeId. pageSize is fixed at
 * PAGER_SIZE, which is 200.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

/**
 * 所有的评论内容
 */

public class GetComment {
    private int pageNum;//页码
    private int type;//类型（1动态，2需求，3产品）
    private int pageSize = PAGER_SIZE;
    public static final int PAGER_SIZE = 200;
    private String typeId;//类型id

    public GetComment(int pageNum, int type, String typeId) {
        this.pageNum = pageNum;
        this.type = type;
        this.typeId = typeId;
    }
}
