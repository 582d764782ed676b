package dalvetro.airbbag.lxm;

/**
 * DataBinding框架生成的触发类
 */

public class DataBindingTriggerClass {
}
