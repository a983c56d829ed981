/*
 * An empty marker interface with no methods, meant for presenter types to implement.
 */
package com.example.admin.caipiao33;

public interface IBasePresenter {
}
