/*
 * Stand-in for the app's native library MyLib, which hides the live base URL of the college's
 * REST service. This one hides nothing: ApiClient.baseUrlLive() returns the URL held by the
 * system property "nitsr.baseUrl", which points at the stand-in server on this machine.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_melmetra_nitsr_serviceImpl_ApiClient_baseUrlLive(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "nitsr.baseUrl");
    jstring fallback = (*env)->NewStringUTF(env, "http://127.0.0.1:8080/studentrest/api/v2/");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key, fallback);
}
