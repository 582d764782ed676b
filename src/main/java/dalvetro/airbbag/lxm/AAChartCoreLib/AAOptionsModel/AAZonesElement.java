package dalvetro.airbbag.lxm.AAChartCoreLib.AAOptionsModel;

/**
 * Holds one zone of a series; each setter stores its argument and returns this, so a zone can be
 * built in a single chained expression.
 */
public class AAZonesElement {
    /**
     * The value up to where the zone extends.
     */
    public Number value;
    /**
     * Set the line color for the zone.
     */
    public Object color;

    /**
     * Set the area color zone.
     */
    public Object fillColor;

    /**
     * Can take one of: Solid, ShortDash, ShortDot, ShortDashDot, ShortDashDotDot,
     * Dot, Dash LongDash, DashDot, LongDashDot, LongDashDotDot.
     */
    public String dashStyle;

    public AAZonesElement value(Number prop) {
        this.value = prop;
        return this;
    }

    public AAZonesElement color(Object prop) {
        this.color = prop;
        return this;
    }

    public AAZonesElement fillColor(Object prop) {
        this.fillColor = prop;
        return this;
    }

    public AAZonesElement dashStyle(String prop) {
        this.dashStyle = prop;
        return this;
    }


}
