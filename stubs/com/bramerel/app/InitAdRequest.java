// Stand-in for the photo module's ad request (an ad service, not rebuilt): holds its fragment only.
package com.bramerel.app;

import androidx.fragment.app.Fragment;

public final class InitAdRequest {
    public final Fragment fragment;

    public InitAdRequest(Fragment fragment) {
        this.fragment = fragment;
    }
}
