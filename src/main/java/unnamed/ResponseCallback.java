/*
 * Generic single-method callback that receives a typed response object.
 */
package unnamed;

public interface ResponseCallback<T> {
    public void onResponse(T response);
}
