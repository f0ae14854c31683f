/*
 * Holds its own shared API client, RSA cipher, Gson, service helper and text helper, created on
 * first class initialization and separate from the other registries' instances.
 */
package app.network6;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class HelperRegistryThird {

    public static final ApiClient apiClient = new ApiClient();

    public static final RsaCipher encryptor = new RsaCipher();

    public static final Gson gson = new Gson();

    public static final ServiceHelper serviceHelper = new ServiceHelper();

    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();

}
