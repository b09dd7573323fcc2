// Runs in the initialize phase (gmavenplus): the Android build steps that Maven lacks.
import groovy.io.FileType
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

File base = project.basedir
File out = new File(project.build.directory)
File manifest = new File(base, 'src/main/AndroidManifest.xml')

// 1. The first commit's sources, less those that do not compile yet (the build's one exclusion list).
def excluded = new File(base, 'buildsrc/excluded-sources.txt').readLines()*.trim()
        .findAll { it && !it.startsWith('#') } as Set
File srcIn = new File(base, 'src/main/java')
File srcOut = new File(out, 'src-main')
srcOut.deleteDir()
srcIn.eachFileRecurse(FileType.FILES) { f ->
    String rel = srcIn.toPath().relativize(f.toPath()).toString()
    if (excluded.remove(rel)) return
    File t = new File(srcOut, rel)
    t.parentFile.mkdirs()
    Files.copy(f.toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING)
}
if (excluded) throw new IllegalStateException("excluded-sources.txt names missing files: $excluded")

// 2. AARs: classes.jar (and libs/*.jar) onto the class paths, res/ and R.txt kept for aapt.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def resDirs = []
def packages = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(out, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'classes.jar').exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                File t = new File(dir, e.name)
                t.parentFile.mkdirs()
                t.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        new File(dir, 'res').mkdirs()
        // aapt v1 reads no <id name="x"/> shorthand, and Debian's framework-res (API 29) has no
        // android:lStar (API 31), which androidx.core's ColorStateListItem names.
        new File(dir, 'res').eachFileRecurse(FileType.FILES) { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                String text = f.getText('UTF-8')
                String fixed = text.replaceAll(/<id\s+name=/, '<item type="id" name=')
                        .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                if (fixed != text) f.setText(fixed.replaceAll(/(<item type="id" name="[^"]*")\s*\/>/, '$1/>'), 'UTF-8')
            }
        }
    }
    File res = new File(dir, 'res')
    if (res.list().length > 0) resDirs << res
    File rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def lib = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        lib.file = j
        extra << lib
    }
}
project.artifacts.addAll(extra)

// 3. Resources: aapt links the app's res/ and assets with every AAR's res/ into one package for Robolectric,
//    and writes the libraries' R classes (the app's own R classes are the shipped sources).
File gen = new File(out, 'generated-sources/android')
gen.deleteDir()
gen.mkdirs()
File apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', manifest.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', new File(base, 'src/main/assets').path, '-I', '/usr/share/android-framework-res/framework-res.apk',
        '-J', gen.path, '-F', apk.path, '--extra-packages', packages.unique().join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
new File(gen, 'cn/com/welvetra/R.java').delete()
new File(gen, 'com/google/accompanist/drawablepainter/R.java').delete()

def android = new groovy.xml.XmlSlurper().parse(manifest).declareNamespace(android: 'http://schemas.android.com/apk/res/android')
new File(gen, 'cn/com/welvetra/BuildConfig.java').text = """package cn.com.welvetra;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "cn.com.welvetra";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${android.'@android:versionCode'};
  public static final String VERSION_NAME = "${android.'@android:versionName'}";
}
"""

// 4. Robolectric finds the manifest, resources and assets through this file.
File testConfig = new File(out, 'test-config')
File props = new File(testConfig, 'com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${new File(base, 'src/main/assets').absolutePath}
android_custom_package=cn.com.welvetra
"""
def testRes = new Resource()
testRes.directory = testConfig.path
project.addTestResource(testRes)

project.compileSourceRoots.clear()
[srcOut, gen, new File(base, 'stubs/android')].each { project.addCompileSourceRoot(it.path) }
project.addTestCompileSourceRoot(new File(base, 'stubs/backend').path)
