/*
 * Shares one ApiClient and one Gson, created on first class initialization.
 */
package app.network6;

import com.google.gson.Gson;

public abstract class JsonHolder {

    public static final ApiClient apiClient = new ApiClient();
    public static final Gson gson = new Gson();

}
