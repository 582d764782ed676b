/*
 * Holds paging and filter parameters for an order list query, with defaults of descending order
 * and 20 rows per page. Only the constructor sets the other fields; status and type are boxed, so
 * null can be passed for them.
 */
package dalvetro.airbbag.lxm.hcy.buyorder;

public class UpOrderData {
    private int pageNum;
    private String isAsc = "desc";
    private int pageSize = 20;

    private Integer status;
    private  Integer type;
    private String userId;
    private String orderByColumn;

    public UpOrderData(int pageNum, Integer status, Integer type, String userId, String orderByColumn){
        this.pageNum = pageNum;
        this.status = status;
        this.type = type;
        this.userId = userId;
        this.orderByColumn=orderByColumn;
    }
}
