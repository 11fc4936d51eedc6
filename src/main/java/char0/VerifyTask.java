package char0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

import installer.ApkInstaller;

public final class VerifyTask implements Runnable {
    public final UpgradeManager upgrader;
    public final File file;
    public final String expectedMd5;

    public VerifyTask(UpgradeManager upgrader, File file, String expectedMd5) {
        this.upgrader = upgrader;
        this.file = file;
        this.expectedMd5 = expectedMd5;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        String md5 = null;
        if(file != null && file.isFile()) {
            byte[] buffer = new byte[1024];
            FileInputStream stream = null;

            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                stream = new FileInputStream(file);

                int read;
                while((read = stream.read(buffer, 0, 1024)) != -1) {
                    digester.update(buffer, 0, read);
                }

                stream.close();

                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                byte[] digest = digester.digest();
                if(digest != null && digest.length > 0) {
                    StringBuilder hex = new StringBuilder("");
                    int length = digest.length;

                    for(int i = 0; i < length; ++i) {
                        byte value = digest[i];
                        String hexByte = Integer.toHexString(value & 255);
                        if(hexByte.length() < 2) {
                            hex.append(0);
                        }

                        hex.append(hexByte);
                    }

                    md5 = hex.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        if(expectedMd5 != null && expectedMd5.equalsIgnoreCase(md5)) {
            ApkInstaller.install(upgrader.context, file);
        } else {
            upgrader.handler.post(new VerifyFailedTask(upgrader));
        }

    }
}
