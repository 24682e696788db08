// Stand-in for Google Play services (not rebuilt): a callback interface.
package com.google.android.gms.tasks;
public interface OnSuccessListener<T> {
    void onSuccess(T t);
}
