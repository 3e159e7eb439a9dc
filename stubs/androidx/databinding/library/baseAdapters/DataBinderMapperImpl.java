// Stand-in for the data binding runtime's generated base-adapters mapper (it maps nothing).
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List collectDependencies() {
        return new ArrayList();
    }
}
