package dalvetro.airbbag.lxm.hcy.Bean;

/**
 * 获取订单
 */

public class OrderBeanUp {
    /**
     * roleType and type are sent as strings holding the numeric codes listed below.
     */
    public OrderBeanUp(String orderSn, String roleType, String type) {
        this.orderSn = orderSn;
        this.roleType = roleType;
        this.type = type;
    }

    private String orderSn;//订单号
    private String roleType;//角色类型 1：买家 2：送货人
    private String type; //操作类型：1：申请订单 2：允许申请订单 3：拒绝申请订单 4：取消申请订单 5：本地申请订单成为购买者

}
