// Stand-in for the data binding runtime's DataBinderMapper.
package androidx.databinding;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List collectDependencies();
}
