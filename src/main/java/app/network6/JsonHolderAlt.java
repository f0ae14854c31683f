/*
 * Shares its own ApiClient and Gson, distinct from JsonHolder's instances.
 */
package app.network6;

import com.google.gson.Gson;

public abstract class JsonHolderAlt {

    public static final ApiClient apiClient = new ApiClient();

    public static final Gson gson = new Gson();

}
