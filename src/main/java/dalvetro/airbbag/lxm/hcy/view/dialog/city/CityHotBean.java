/*
 * Holds one city's id, name and nameCn, fixed in the constructor: the values of
 * AllCityBean.DataBean without isHot.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

public class CityHotBean {
    private Integer id;
    private String name;
    private String nameCn;

    public CityHotBean(Integer id, String name, String nameCn) {
        this.id = id;
        this.name = name;
        this.nameCn = nameCn;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameCn() {
        return nameCn;
    }
}
