package com.calsalix.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's view models: an AndroidViewModel holding the Application.
 */
public class BaseViewModel extends AndroidViewModel {
    /**
     * The Application outlives every screen, so holding it keeps no activity alive.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
