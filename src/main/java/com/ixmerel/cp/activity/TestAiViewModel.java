/*
 * Holds two observable strings, content and result, for a screen to bind to. The setters replace
 * whole LiveData objects, so observers attached to the old ones stop receiving updates.
 */
package com.ixmerel.cp.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

public class TestAiViewModel extends BaseViewModel {
    private MutableLiveData<String> contentData=new MutableLiveData<>();
    private MutableLiveData<String> resultData=new MutableLiveData<>();

    public TestAiViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getContentData() {
        return contentData;
    }

    public MutableLiveData<String> getResultData() {
        return resultData;
    }

    /**
     * Replaces the object that getContentData returns; new values are set on that object.
     */
    public void setContentData(MutableLiveData<String> contentData) {
        this.contentData = contentData;
    }

    public void setResultData(MutableLiveData<String> resultData) {
        this.resultData = resultData;
    }
}
