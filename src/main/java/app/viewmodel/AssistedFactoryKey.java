package app.viewmodel;

import app.extras.ExtrasKeys;

/** Used as a key for passing the creation callback of assisted ViewModels in the extras. */
public final class AssistedFactoryKey implements ExtrasKeys.Key {
}
