// Stand-in for AndroidX Data Binding's DataBindingUtil (see ViewDataBinding): inflates a layout and
// binds it through the app's generated mapper, as the runtime does. The data-binding compiler would
// generate the link to the app's mapper (com.rm.ai.legal.assistant.DataBinderMapperImpl); here it
// is looked up by that name.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final String APP_MAPPER = "com.rm.ai.legal.assistant.DataBinderMapperImpl";
    private static DataBinderMapper mapper;

    private DataBindingUtil() {}

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) mapper().getDataBinder(null, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's data-binding mapper is not in the build", e);
            }
        }
        return mapper;
    }
}
