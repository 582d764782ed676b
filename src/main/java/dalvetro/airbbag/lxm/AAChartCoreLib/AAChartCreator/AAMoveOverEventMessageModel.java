/*
 * Plain data holder for a hovered point: its offset map, x, y, category, name and index, with no
 * logic.
 */
package dalvetro.airbbag.lxm.AAChartCoreLib.AAChartCreator;

import com.google.gson.internal.LinkedTreeMap;

public class AAMoveOverEventMessageModel {
    public LinkedTreeMap offset; //位置LinkedTreeMap类型
    public Double x; //偏移对应的x值
    public String category;//对应 x 轴的名字
    public Double y;//对应的 y 值
    public String name;//点划过时的数组名称
    public Integer index;//index 对应的数组下标
}
