// Stand-in for the data binding runtime's DataBinderMapper.
package androidx.databinding;

import java.util.List;

public abstract class a_2 {
    public abstract List a();
}
