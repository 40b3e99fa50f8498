/*
 * Builds a DirectoryServer from either a directory server id or configuration parameters. resolve
 * picks the path. A non-empty id is looked up in DirectoryServerKeys. Otherwise the id and public
 * key are read from the config, and the key is decoded to JSON. Both paths end in withServerId,
 * which writes the id into the JSON when it is absent and builds the result with
 * DirectoryServer.fromJson. A JSONException on either path becomes the unknown-directory-server
 * error.
 */
package atd.directory;

import atd.crypto.CryptoHelper;
import atd.crypto.ParameterValidator;
import atd.errors.DirectoryServerErrorCode;
import atd.errors.InputErrorCode;
import atd.model.DirectoryServer;
import atd.strings.StringDecryptor;

import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import org.json.JSONException;
import org.json.JSONObject;

/** Selects directory server according to runtime parameters. */
@SuppressWarnings("WeakerAccess")
public final class DirectoryServerResolver {

    /**
     * @return directory server for the given id, or from the config parameters when the id is null or empty.
     */
    public static DirectoryServer resolve(
            final String directoryServerId, final ConfigParameters configParameters) {

        // An empty id is treated like null, so "" takes the config path.
        if (directoryServerId == null || directoryServerId.isEmpty()) {
            return fromConfig(configParameters);
        } else {
            return fromServerId(directoryServerId);
        }
    }

    private static DirectoryServer fromConfig(final ConfigParameters configParameters) {
        // The config is validated before any value is read from it.
        ParameterValidator.validate(configParameters, InputErrorCode.CONFIG_PARAMETERS);

        final String serverId =
                AdyenConfigParameters.getParamValue(
                        configParameters, AdyenConfigParameters.DIRECTORY_SERVER_ID);
        final String publicKey =
                AdyenConfigParameters.getParamValue(
                        configParameters, AdyenConfigParameters.DIRECTORY_SERVER_PUBLIC_KEY);

        try {
            return withServerId(CryptoHelper.getInstance().decodeToJson(publicKey), serverId);

        } catch (final JSONException e) {
            throw DirectoryServerErrorCode.UNKNOWN_DIRECTORY_SERVER.toException(e);
        } catch (final IllegalArgumentException e) {
            // An IllegalArgumentException, such as one from decoding the key, becomes a config
            // parameters error without the original exception attached, unlike the JSON case
            // above.
            throw InputErrorCode.CONFIG_PARAMETERS.toException();
        }
    }

    private static DirectoryServer fromServerId(final String directoryServerId) {
        ParameterValidator.validate(directoryServerId, InputErrorCode.DIRECTORY_SERVER_ID);

        // Throws SDK error if server id is not supported.
        final String serverResponse = DirectoryServerKeys.lookupServerId(directoryServerId);
        try {
            // The text returned by the lookup is parsed here, and parse errors are mapped as on
            // the config path.
            return withServerId(new JSONObject(serverResponse), directoryServerId);

        } catch (final JSONException e) {
            throw DirectoryServerErrorCode.UNKNOWN_DIRECTORY_SERVER.toException(e);
        }
    }

    /**
     * The JSON object passed in is changed in place before it is converted.
     */
    private static DirectoryServer withServerId(
            final JSONObject publicKey, final String directoryServerId) throws JSONException {
        // Adds the server id to the JSON when it is not there yet.
        if (!publicKey.has(StringDecryptor.decrypt(-798393858264119L))) {
            // This runs only when the field is missing, so an id already present in the JSON is
            // kept in place of the argument.
            publicKey.put(StringDecryptor.decrypt(-798411038133303L), directoryServerId);
        }
        return DirectoryServer.fromJson(publicKey);
    }
}
