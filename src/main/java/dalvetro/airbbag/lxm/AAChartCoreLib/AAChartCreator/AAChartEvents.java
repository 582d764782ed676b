/*
 * Holds the JavaScript handler source for chart load, redraw, render and selection events. Each
 * setter passes its argument through AAJSStringPurer.pureAnonymousJSFunctionString before storing
 * it, and returns this so that calls can be chained.
 */
package dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator;

import dalvetro.airbbag.lxm.AAChartCoreLib.AATools.AAJSStringPurer;

public class AAChartEvents {
    public String load;/*监听图表加载完成后的JavaScript事件。*/
    public String redraw;/*图表重绘时触发事件*/
    public String render;/*监听图表渲染事件*/
    public String selection;/*图表选择事件*/

    /**
     * The public fields can also be assigned directly, which skips that conversion.
     */
    public AAChartEvents load(String load) {
        this.load = AAJSStringPurer.pureAnonymousJSFunctionString(load);
        return this;
    }
    public AAChartEvents redraw(String redraw) {
        this.redraw = AAJSStringPurer.pureAnonymousJSFunctionString(redraw);
        return this;
    }
    public AAChartEvents render(String render) {
        this.render = AAJSStringPurer.pureAnonymousJSFunctionString(render);
        return this;
    }
    public AAChartEvents selection(String selection) {
        this.selection = AAJSStringPurer.pureAnonymousJSFunctionString(selection);
        return this;
    }
}
