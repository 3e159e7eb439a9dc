// Stand-in for the data binding runtime's generated base-adapters mapper (it maps nothing).
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
    @Override
    public List a() {
        return new ArrayList();
    }
}
