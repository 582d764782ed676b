/*
 * Holds a product JSON string and a source number for a demand request; both fields are set only
 * through the constructor and no getters are declared.
 */
package dalvetro.airbbag.lxm.publish.bean;

public class AddDemandBean {

    private int source;
    private String prodJsonStr;

    /**
     * Arguments come as prodJsonStr first, then source, which is not the order of the field
     * declarations.
     */
    public AddDemandBean(String prodJsonStr, int source) {
        this.prodJsonStr = prodJsonStr;
        this.source = source;
    }

}
