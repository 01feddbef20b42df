/*
 * Returns the held UserSViewBegin's getGuid() value for index 0. For any other index, it returns
 * what the static UserSViewBegin.a helper gives for that record.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UserSViewBegin;

public final class UserSViewBeginValueSupplier implements Supplier {

    public final int i;
    public final UserSViewBegin ub;
    public UserSViewBeginValueSupplier(UserSViewBegin ub, int i){
        this.i = i;
        this.ub = ub;
    }

    @Override
    public Object get() {
        return switch (i){
            case 0 -> ub.getGuid();
            default -> UserSViewBegin.a(ub);
        };
    }
}
