/*
 * Holds one shared instance each of the service helper, text helper, API client, RSA cipher and
 * Gson, all created when the class is first initialized.
 */
package app.network6;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class HelperRegistry {

    public static final ServiceHelper serviceHelper = new ServiceHelper();

    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();

    public static final ApiClient apiClient = new ApiClient();

    public static final RsaCipher encryptor = new RsaCipher();

    public static final Gson gson = new Gson();

}
