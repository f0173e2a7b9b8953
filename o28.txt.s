JUnit version 4.13.2
[Robolectric] WARN: Android SDK 36 requires Java 21 (have Java 17). Tests won't be run on SDK 36 unless explicitly requested.
[Robolectric] WARN: Android SDK 37 requires Java 21 (have Java 17). Tests won't be run on SDK 37 unless explicitly requested.
.java.io.FileNotFoundException: /proc/0/cmdline (No such file or directory)
[started WelcomeActivity]
[started AutoPollActivity]
E
Time: 7.154
There was 1 failure:
1) start(com.nordavex.mybird.AppLauncher)
java.nio.file.NoSuchFileException: j28.txt

FAILURES!!!
Tests run: 1,  Failures: 1

