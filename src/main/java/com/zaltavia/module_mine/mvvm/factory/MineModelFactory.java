/*
 * Gives every caller one AndroidViewModelFactory, built from the first Application passed in;
 * later calls ignore their argument and return that instance.
 */
package com.zaltavia.module_mine.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

public class MineModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static MineModelFactory instance;

    private MineModelFactory(Application application) {
        super(application);
    }

    public static synchronized MineModelFactory getInstance(Application application) {
        if (instance == null) {
            instance = new MineModelFactory(application);
        }
        return instance;
    }
}
