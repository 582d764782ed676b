/*
 * Read-only holder of a single integer data field, zero until filled.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class CheckCodeBean {
    private int data;

    public int getData() {
        return data;
    }
}
