package dalvetro.airbbag.lxm.publish.bean;

public class Bean7 {

    private int source;
    private String prodJsonStr;

    /**
     * Arguments come as prodJsonStr first, then source, which is not the order of the field
     * declarations.
     */
    public Bean7(String prodJsonStr, int source) {
        this.prodJsonStr = prodJsonStr;
        this.source = source;
    }

}
