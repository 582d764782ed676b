package dalvetro.airbbag.lxm.AAChartCoreLib.AATools;

/**
 * 表示线形渐变向图表内容添加颜色渐变的方向（颜色由无到有，或者由有到无的变化渐变效果）的枚举
 给图表的面积区域设置直性渐变颜色
 */
public enum AALinearGradientDirection {
    /**
     * 向上渐变
     */
    ToTop,
    /**
     * 向下渐变
     */
    ToBottom,
    /**
     * 向左渐变
     */
    ToLeft,
    /**
     * 向右渐变
     */
    ToRight,
    /**
     * 向左上角渐变
     */
    ToTopLeft,
    /**
     * 向右上角渐变
     */
    ToTopRight,
    /**
     * 向左下角渐变
     */
    ToBottomLeft,
    /**
     * 向右下角渐变
     */
    ToBottomRight
}
