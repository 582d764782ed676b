/*
 * Write-only search request: every filter, sort and paging value is a String with its own setter
 * and no getter. Fields left unset stay null, so a caller sets only the filters it needs. pageNum
 * and pageSize are strings too, so numbers must be turned into text before they are set.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class UpDemandSearchBean {
    private String type;
    private String categoryId;
    private String demandId;
    private String userId;
    private String productName;
    private String destinationCountryId;
    private String destinationStateId;
    private String destinationCityId;
    /**
     * orderByColumn and isAsc are stored exactly as given; nothing checks them against a column
     * list or a boolean form.
     */
    private String orderByColumn;
    private String isAsc;
    private String pageNum;
    private String pageSize;

    public void setType(String type) {
        this.type = type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setDestinationCountryId(String destinationCountryId) {
        this.destinationCountryId = destinationCountryId;
    }

    public void setDestinationStateId(String destinationStateId) {
        this.destinationStateId = destinationStateId;
    }

    public void setDestinationCityId(String destinationCityId) {
        this.destinationCityId = destinationCityId;
    }

    public void setOrderByColumn(String orderByColumn) {
        this.orderByColumn = orderByColumn;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
