/*
 * Favourite entry with four private fields and no constructor, getters or setters, so nothing in
 * this class reads or writes them.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

/**
 * 收藏
 */

public class LookCollectBean {
    /**
     * Favourite entry; orderType and type use the numeric codes noted beside them.
     */
    private int orderType; //2需求,3买家已下架,4卖家上架
    private String toUserId;//被收藏的用户ID
    private String typeId;//被收藏信息Id
    private int type;  //收藏类型(1.动态,2.需求,3.产品)
}
