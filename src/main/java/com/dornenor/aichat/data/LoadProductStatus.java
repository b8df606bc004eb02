/*
 * Three states of a product load: in progress, succeeded or failed.
 */
package com.dornenor.aichat.data;

public enum LoadProductStatus {
    Loading,
    Success,
    Fail;

}
