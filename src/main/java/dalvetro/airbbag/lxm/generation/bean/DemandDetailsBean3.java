/*
 * Declares an empty Serializable class with no fields or methods.
 */
package dalvetro.airbbag.lxm.generation.bean;

import java.io.Serializable;

public class DemandDetailsBean3 implements Serializable {

}
