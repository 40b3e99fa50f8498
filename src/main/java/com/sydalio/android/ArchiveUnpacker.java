package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.sydalio.android.util.CountingJsonReader;
import com.sydalio.android.util.JsonToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

/**
 * Class for unpacking Tar like files
 * used to unpack and update Sydalio language files from Application apk
 * instances should be used only once to unpack an archive
 */
public class ArchiveUnpacker {

    public final Context context;
    public final ALDeviceUtil deviceUtil;
    public final String archiveName;
    public ProjectSettings settings;
    public AppSettingsStore userSettings;
    public final File unpackDir;

    public final HashSet unpackedNames = new HashSet<>();
    public boolean settingsLoaded = false;
    // becomes false when the settings file is newer than the stored one, so all language files are rewritten
    private boolean localFlushMode;

    /**
     * Constructor - constructor for unpacking the given assetstream
     *
     * @param context     context for accessing assets
     * @param deviceUtil  device util instance
     * @param archiveName name of the assets resource to be unpacked
     */
    public ArchiveUnpacker(@NonNull Context context, @NonNull ALDeviceUtil deviceUtil, @NonNull String archiveName) {
        this.context = context;
        this.archiveName = archiveName;
        this.deviceUtil = deviceUtil;
        this.unpackDir = context.getDir("Sydalio", Context.MODE_PRIVATE);
        if (!unpackDir.exists()) {
            unpackDir.mkdirs();
        }
        userSettings = null;
    }

    /**
     * unpack all files to device specific directory
     * so all files are now called via the generated path
     * also cleans up project directories.
     *
     * @param languages the languages to be unpacked; the languages found for the project are added to it
     * @return the languages whose files have been written
     */
    public final HashSet unpackAndCleanUp(@NonNull HashSet languages) throws SydalioWarningException, MissingFileException, ArchiveException {
        Resources res = this.context.getResources();
        int resId = res.getIdentifier(this.archiveName, "raw", this.context.getPackageName());
        InputStream inputStream;
        if (resId == 0) {
            SydalioLogger.debug("Could not find %s file in raw folder!", this.archiveName);

            try {
                inputStream = context.getAssets().open(this.archiveName + ".sydalio");
            } catch (IOException fNF) {
                try {
                    inputStream = context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");
                } catch (IOException fnF) {
                    throw new MissingFileException(108, this.archiveName);
                }
            }
        } else {
            inputStream = this.context.getResources().openRawResource(resId);
        }

        int length;
        try {
            length = inputStream.available();
        } catch (IOException e) {
            throw new MissingFileException(101, this.archiveName);
        }

        localFlushMode = true;
        int TAR_BLOCK_SIZE = 512;

        int currPos = 0;

        int fileCount = 0;

        HashSet deletedLanguages = new HashSet();
        // while end of stream is not reached
        while (currPos < length) {
            byte c;
            int blockSize;
            String fileName;
            switch (c = typeForFile(inputStream, (currPos + 156))) {
                case '\u0000':
                    blockSize = 1;
                    break;
                case '\u0030':
                    // extract file
                    // get file name
                    fileCount++;
                    fileName = StringForBlock(inputStream, currPos);
                    if (fileName.startsWith("./")) {
                        fileName = fileName.substring(2);
                    }

                    String path = this.unpackDir.getAbsolutePath() + File.separator + fileName;

                    // get file size
                    int fileSize = SizeForFile(inputStream, currPos);
                    if (fileSize == 0) {
                        SydalioLogger.error(ErrorCode._104, null, "Archive empty_file - %s", path);
                        blockSize = 1;
                        break;
                    }
                    blockSize = (fileSize - 1) / TAR_BLOCK_SIZE + 2;
                    if ("app.sydalio".equals(fileName)) {
                        if (!settingsLoaded) {
                            writeFileData(inputStream, currPos + TAR_BLOCK_SIZE, fileSize, path);

                            this.settings = setupSettings(inputStream, currPos + TAR_BLOCK_SIZE);
                            settingsLoaded = true;
                            // entries before the settings file were skipped, so scan again from the start
                            if (fileCount > 1) {
                                currPos = 0;
                                continue;
                            }
                        }

                        try {
                            languages.addAll(this.deviceUtil.collectSupportedLanguages(null, this.settings.projectId, this.settings.baseLanguage, false, null));
                        } catch (SydalioSetupException e) {
                            SydalioLogger.error(ErrorCode._123, e, "Could not get languages to unpack.");
                        }
                    }

                    if (settingsLoaded && !languages.isEmpty()) {
                        if (fileName.contains("/") && !fileName.startsWith(".")) {
                            // check if language needs to be UNPACKED
                            String languageFileName = new File(path).getName();
                            String language = languageFileName.substring(0, languageFileName.indexOf('.'));
                            unpackedNames.add(language);
                            if (languages.contains(language)) {
                                File file = new File(path);
                                if (!localFlushMode || (!file.exists() && (!path.endsWith(".gz") || !new File(path.substring(0, path.lastIndexOf("."))).exists()))) {
                                    writeFileData(inputStream, currPos + TAR_BLOCK_SIZE, fileSize, path);
                                    deletedLanguages.add(language);
                                }
                            }
                        }
                    }

                    break;
                case '\u0035':
                    // create Directory if not exists
                    if (!settingsLoaded) {
                        blockSize = 1;
                        break;
                    }
                    fileName = StringForBlock(inputStream, currPos);
                    if (fileName.contentEquals("./") || fileName.contentEquals(".")) {
                        blockSize = 1;
                        break;
                    }
                    String dir;
                    if (!fileName.startsWith("./"))
                        dir = this.unpackDir.getAbsolutePath() + File.separator + fileName;
                    else
                        dir = this.unpackDir.getAbsolutePath() + File.separator + fileName.substring(2);
                    File file = new File(dir);
                    if (localFlushMode && fileName.contains("/")) {
                        if (!(file.isDirectory() && file.exists())) {
                            file.mkdirs();
                        }
                    } else {
                        file.mkdirs();
                    }

                    blockSize = 1;
                    break;
                case '\u0031':
                case '\u0032':
                case '\u0033':
                case '\u0034':
                case '\u0036':
                case '\u0037':
                case '\u0067':
                    // unsupported entry types
                    SydalioLogger.error(ErrorCode._105, null, "Archive unsupported block");
                    blockSize = 1 + (int) Math.ceil((SizeForFile(inputStream, currPos) / (double) TAR_BLOCK_SIZE));
                    break;
                case '\u0078':
                    blockSize = 2;
                    break;
                default:
                    throw new ArchiveException(String.format("Archive invalid block type %c", c));
            }
            currPos += TAR_BLOCK_SIZE * blockSize;
        }

        // delete directories
        if (!getSettings().isInDraftMode()) {

            ProjectSettings projectSettings = settings;
            if (projectSettings == null) {
                throw new ArchiveException("cannot clean up project directories. 'app.sydalio' not found.");
            }

            File unpackingDir = this.unpackDir;

            File[] files = unpackingDir.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.exists() && child.isDirectory()
                            && !child.getName().equals(projectSettings.projectId)) {
                        SydalioLogger.verbose("Deleting folder " + child.getAbsolutePath());
                        deleteRecursively(child);
                    }
                }
            }
        }

        // delete unused language databases
        ProjectSettings projectSettings = settings;
        if (!getSettings().isInDraftMode()) {
            if (projectSettings == null) {
                throw new ArchiveException("cannot clean up languages. 'app.sydalio' not found.");
            }

            File[] dbDirFiles = (new File(this.unpackDir.getAbsolutePath() + "/" + projectSettings.projectId)).listFiles();
            for (File dbf : Objects.requireNonNull(dbDirFiles)) {
                String lang = dbf.getName();
                lang = lang.replaceFirst("[.][^.]+$", "");
                if (getSettings().isLanguageDeleted(this.settings.projectId, lang)) {
                    if (!dbf.delete()) {
                        SydalioLogger.warn("Warning 31 - couldn't delete unused db: " + dbf.getAbsolutePath());
                    }
                }
            }
        }

        return deletedLanguages;
    }

    /**
     * getType of file at given offset
     * first char in header specifies the type of the file
     *
     * @param inputStream input stream to extract the file from
     * @param offset      the offset of the first block
     * @return the type of the file
     * @throws ArchiveException
     */
    private static byte typeForFile(InputStream inputStream, int offset) throws ArchiveException {
        byte readByte;
        long difference = offset;
        try {
            inputStream.skip(difference);
            readByte = (byte) inputStream.read();
            inputStream.reset();
        } catch (IOException e) {
            throw new ArchiveException("typeForFile Exception");
        }

        return readByte;
    }

    /**
     * write file data from given offset
     *
     * @param inputStream the inputstream
     * @param offset      the offset of the first block
     * @param size        the size of the file
     * @param path        the path to write the file to
     * @throws ArchiveException
     */
    public static void writeFileData(InputStream inputStream, int offset, int size, String path) throws SydalioWarningException, ArchiveException {
        byte[] byteStack;
        int length = 50 * 1024;

        try {
            File newFile = new File(path);
            if (newFile.exists()) {
                newFile.delete();
            }
            boolean fileCreated = newFile.createNewFile();

            if (fileCreated) {
                FileOutputStream fos = new FileOutputStream(newFile);
                while (size > length) {
                    byteStack = new byte[length];
                    inputStream.skip(offset);
                    inputStream.read(byteStack, 0, length);
                    inputStream.reset();
                    fos.write(byteStack);
                    size -= length;
                    offset += length;
                }
                byteStack = new byte[size];
                inputStream.skip(offset);
                inputStream.read(byteStack, 0, size);
                inputStream.reset();
                fos.write(byteStack);

                fos.close();

                if (path.endsWith(".gz")) {
                    gunzipFile(newFile);
                    newFile.delete();
                }
            }
        } catch (IOException e) {
            throw new ArchiveException("writeFileData Exception");
        }
    }

    /**
     * get header block with the given size from input stream
     *
     * @param inputStream the inputstream
     * @param offset      the offset of the header
     * @param size        the size to read
     * @return the read data
     * @throws ArchiveException
     */
    public static byte[] readBlock(InputStream inputStream, int offset, int size) throws ArchiveException {
        byte[] buffer = new byte[size + 1];
        byte nullByte = 0;
        Arrays.fill(buffer, nullByte);
        long difference = offset;
        try {
            inputStream.skip(difference);
            inputStream.read(buffer, 0, size);
            inputStream.reset();
        } catch (IOException e) {
            throw new ArchiveException("dataForFile Exception");
        }
        return buffer;
    }

    /**
     * get name of file at given offset
     * first 100 bytes specify the file name
     *
     * @param inputStream the inputStream
     * @param offset      the offset of the first block
     * @return the filename read
     * @throws ArchiveException
     */
    public static String StringForBlock(InputStream inputStream, int offset) throws ArchiveException {
        byte[] buffer = readBlock(inputStream, offset, 100);
        Charset charset = Charset.forName("UTF-8");
        int nullByteIndex = 0;
        for (nullByteIndex = 0; nullByteIndex < buffer.length; nullByteIndex++) {
            if (buffer[nullByteIndex] == 0) {
                break;
            }
        }
        return new String(buffer, 0, nullByteIndex, charset);
    }

    /**
     * get size of file at given offset
     * Bytes 124-135 specify the filesize
     *
     * @param inputStream the inputStream
     * @param offset      the offset of the first block
     * @return the file size read
     * @throws ArchiveException
     */
    public static int SizeForFile(InputStream inputStream, int offset) throws ArchiveException {
        byte[] buffer = readBlock(inputStream, offset + 124, 12);
        Charset charset = Charset.forName("UTF-8");
        int nullByteIndex = 0;
        for (nullByteIndex = 0; nullByteIndex < buffer.length; nullByteIndex++) {
            if (buffer[nullByteIndex] == 0) {
                break;
            }
        }

        String buff = new String(buffer, 0, nullByteIndex, charset);
        return Integer.parseInt(buff.trim(), 8);
    }

    /**
     * get ProjectSettings from the inpuit stream
     *
     * @param inputStream input stream to expect the data to be stored in
     * @param offset  offset of the file in the stream
     * @return the project settings represented by the settings file
     * @throws ArchiveException
     */
    private ProjectSettings setupSettings(InputStream inputStream, int offset) throws ArchiveException {
        String baseLanguage = null;
        String projectId = null;
        String branchId = null;
        String branchName = null;
        String apiSecret = null;
        boolean collectMissingEnabled = false;
        boolean draftModeEnabled = false;
        int settingsFileVersion = -1;

        CountingJsonReader reader = null;
        try {
            inputStream.skip(offset);
            reader = new CountingJsonReader(new InputStreamReader(inputStream));
            reader.expect(JsonToken.BEGIN_OBJECT);
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "baseLanguage":
                    case "masterLanguage":
                        try {
                            baseLanguage = reader.nextString();
                        } catch (IOException e) {
                            SydalioLogger.error(ErrorCode._114, e, "Missing Base Language Info.");
                        }
                        break;
                    case "__v":
                        try {
                            settingsFileVersion = reader.nextInt();
                        } catch (IOException e) {
                            SydalioLogger.error(ErrorCode._113, e, "Missing Version Info.");
                        }
                        break;
                    case "_id":
                        try {
                            projectId = reader.nextString();
                        } catch (IOException e) {
                            SydalioLogger.error(ErrorCode._115, e, "Missing App Id Info.");
                        }
                        break;
                    case "branchId":
                        try {
                            branchId = reader.nextString();
                        } catch (IOException e) {
                            SydalioLogger.debug("Missing Branch Id Info.", e);
                        }
                        break;
                    case "branchName":
                        try {
                            branchName = reader.nextString();
                        } catch (IOException e) {
                            SydalioLogger.verbose("Missing Branch Name Info.", e);
                        }
                        break;
                    case "apiSecret":
                        try {
                            apiSecret = reader.nextString();
                        } catch (IOException e) {
                            SydalioLogger.error(ErrorCode._117, e, "Missing API Secret Info.");
                        }
                        break;
                    case "collectMissingEnabled":
                        try {
                            collectMissingEnabled = reader.nextBoolean();
                        } catch (IOException e) {
                            SydalioLogger.error(ErrorCode._118, e, "Missing Collect Missing Enabled Info.");
                        }
                        break;
                    case "draftModeEnabled":
                        try {
                            draftModeEnabled = reader.nextBoolean();
                        } catch (IOException e) {
                            SydalioLogger.error(ErrorCode._119, e, "Missing Draft Mode Enabled Info.");
                        }
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        } catch (IOException e) {
            throw new ArchiveException("Error reading Settings File. " + e.getLocalizedMessage());
        }

        try {
            inputStream.reset();
        } catch (IOException e) {
            SydalioLogger.error(ErrorCode._120, e, "Could not reset stream.");
        }

        ProjectSettings projectSettings = new ProjectSettings(
                baseLanguage,
                settingsFileVersion,
                projectId,
                branchId,
                branchName,
                apiSecret,
                collectMissingEnabled,
                draftModeEnabled
        );

        this.settings = projectSettings;
        if (this.userSettings == null) {
            AppSettingsStore newUserSettings = this.userSettings = new AppSettingsStore(context, projectSettings.projectId);
            try {
                SettingsHolder holder = deviceUtil.storageHolder;
                if (holder.settings instanceof AppSettingsStore) {
                    throw new SdkException("UserSettings already set");
                }
                holder.settings = newUserSettings;
            } catch (SdkException e) {
                SydalioLogger.error(ErrorCode._192, e, "UserSettings already set. " + e.getLocalizedMessage());
            }
        }

        AppSettingsStore store = this.userSettings;
        int storedSettingsFileVersion = store.preferences.getInt("settingsFileVersion" + store.appId, -1);
        int newSettingsFileVersion = projectSettings.settingsFileVersion;

        SydalioLogger.debug("storedSettingsFileVersion = " + storedSettingsFileVersion + ", newSettingsFileVersion = " + newSettingsFileVersion);
        if (storedSettingsFileVersion < newSettingsFileVersion) {
            localFlushMode = false;
        }

        SharedPreferences.Editor editor = this.userSettings.preferences.edit();
        editor.putInt("settingsFileVersion" + this.userSettings.appId, newSettingsFileVersion);
        editor.commit();

        return projectSettings;
    }

    /**
     * deletes files in the given directory.
     * can delete the directory itself
     *
     * @param dir          path to the directory
     * @param doNotDeleteMe if true, the directory itself is kept
     */
    public static void deleteContents(String dir, boolean doNotDeleteMe) {
        File df = new File(dir);

        if (df.isDirectory()) {
            File[] children = df.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteContents(child.getAbsolutePath(), false);
                }
            }
        }
        if (doNotDeleteMe == false) {
            df.delete();
        }
    }

    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children == null) {
                    return;
                }
                for (File child : children) {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    } else {
                        child.delete();
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * extract a gzipped file
     *
     * @param zipFile
     */
    public static void gunzipFile(File zipFile) throws SydalioWarningException {
        try {
            //get the zip file content
            FileInputStream i = new FileInputStream(zipFile);
            GZIPInputStream gzIs = new GZIPInputStream(i);
            String newFilePath = zipFile.getAbsolutePath();
            newFilePath = newFilePath.substring(0, newFilePath.lastIndexOf("."));
            int bytes_read;
            byte[] buffer = new byte[50 * 1024];
            FileOutputStream fos = new FileOutputStream(newFilePath);

            while ((bytes_read = gzIs.read(buffer, 0, 50 * 1024)) != -1) {
                fos.write(buffer, 0, bytes_read);
            }

            fos.close();
            gzIs.close();

        } catch (IOException e) {
            throw new SydalioWarningException("extractFile Exception. The device has not enough space left.");
        }
    }

    public final AppSettingsStore getSettings() throws ArchiveException {
        if (userSettings != null) {
            return userSettings;
        }
        throw new ArchiveException("Settings file was not fully unpacked.");
    }
}
