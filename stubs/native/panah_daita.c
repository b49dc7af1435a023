/* Stand-in for libpanah_daita.so, the native DAITA engine that xyz.solvivik.vpn.DaitaVpnService drives over JNI
 * (nativeStart(fd, configJson, logPath), nativeStop, nativeGetStats, upcall onTunnelPhase(phase, message)).
 * It connects to the config's server_endpoint over plain TCP and walks the server stand-in's line protocol
 * (stubs/server) through the phases PARENT_UP 1 → RELAY_OK 2 → EPHEMERAL_APPLIED 3 → HANDSHAKE_CONFIRMED 4 →
 * DATA_PATH_LIVE 5, reporting each through onTunnelPhase (100 with a message when it fails); then it forwards and
 * counts the tun's packets until nativeStop. It writes its log to logPath. */
#define _GNU_SOURCE
#include <jni.h>
#include <pthread.h>
#include "engine_link.h"

#define PHASE_PARENT_UP 1
#define PHASE_RELAY_OK 2
#define PHASE_EPHEMERAL_APPLIED 3
#define PHASE_HANDSHAKE_CONFIRMED 4
#define PHASE_DATA_PATH_LIVE 5
#define PHASE_ERROR 100
#define PHASE_STOPPED 101

typedef struct {
    int refs;
    JavaVM *vm;
    jobject service;       /* global ref, deleted by the engine thread */
    jmethodID on_phase, protect;
    int tun;               /* our dup of the tun fd */
    int wake[2];
    volatile int stop;
    volatile int phase;
    unsigned long long tx_bytes, tx_packets, acked;
    long long started_ms;
    char endpoint[300], tunnel_address[128], server_key[256], relay[128];
    FILE *log;
    pthread_t thread;
} Engine;

static pthread_mutex_t g_mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_mutex_t g_ctl = PTHREAD_MUTEX_INITIALIZER; /* serialises start and stop */
static Engine *g_engine;
static int g_last_phase = 0;

static void engine_unref(Engine *e) {
    if (__atomic_sub_fetch(&e->refs, 1, __ATOMIC_ACQ_REL) == 0) {
        if (e->tun >= 0) close(e->tun);
        close(e->wake[0]);
        close(e->wake[1]);
        if (e->log) fclose(e->log);
        free(e);
    }
}

static void elog(Engine *e, const char *fmt, ...) {
    char ts[32];
    time_t now = time(NULL);
    struct tm tm;
    va_list ap;
    if (e->log == NULL) return;
    localtime_r(&now, &tm);
    strftime(ts, sizeof ts, "%Y-%m-%d %H:%M:%S", &tm);
    fprintf(e->log, "%s ", ts);
    va_start(ap, fmt);
    vfprintf(e->log, fmt, ap);
    va_end(ap);
    fputc('\n', e->log);
    fflush(e->log);
}

/* Cuts an incomplete UTF-8 sequence off the end (left by a truncating snprintf). */
static void utf8_trim(char *s) {
    size_t n = strlen(s), i = n, need;
    while (i > 0 && (s[i - 1] & 0xC0) == 0x80) i--;
    if (i == 0 || (s[i - 1] & 0x80) == 0) return;
    need = (s[i - 1] & 0xE0) == 0xC0 ? 2 : (s[i - 1] & 0xF0) == 0xE0 ? 3 : 4;
    if (n - (i - 1) < need) s[i - 1] = 0;
}

/* Calls DaitaVpnService.onTunnelPhase(phase, message) and records the phase for nativeGetStats. */
static void report(JNIEnv *env, Engine *e, int phase, const char *message) {
    char text[600];
    jstring msg;
    e->phase = phase;
    snprintf(text, sizeof text, "%s", message);
    utf8_trim(text);
    elog(e, "phase %d: %s", phase, text);
    msg = (*env)->NewStringUTF(env, text);
    (*env)->CallVoidMethod(env, e->service, e->on_phase, (jint)phase, msg);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, msg);
}

typedef struct {
    JNIEnv *env;
    Engine *e;
} ProtectCtx;

/* VpnService.protect(fd): the engine's own socket must not be routed into the tunnel. */
static void protect_socket(int fd, void *ctx) {
    ProtectCtx *p = (ProtectCtx *)ctx;
    JNIEnv *env = p->env;
    jboolean ok = (*env)->CallBooleanMethod(env, p->e->service, p->e->protect, (jint)fd);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        ok = JNI_FALSE;
    }
    elog(p->e, "protect(%d) -> %s", fd, ok ? "true" : "false");
}

/* One request and its expected answer; on failure reports phase 100 and returns -1 (-2 when stopped). */
static int step(JNIEnv *env, Engine *e, LineReader *rd, const char *request, const char *want) {
    char line[1024], msg[1200];
    int rc = link_request(rd, request, line, sizeof line, 10000, e->wake[0]);
    if (rc == -2 || e->stop) return -2;
    if (rc == 1 && strncmp(line, want, strlen(want)) == 0) return 0;
    if (rc == 1 && strncmp(line, "ERR ", 4) == 0) {
        const char *text = strchr(line + 4, ' ');
        snprintf(msg, sizeof msg, "سرور DAITA نپذیرفت: %.400s", text ? text + 1 : line + 4);
    } else if (rc == 1) {
        snprintf(msg, sizeof msg, "پاسخ نامعتبر از سرور: %.200s", line);
    } else {
        snprintf(msg, sizeof msg, "%s", rc == 0 ? "سرور پاسخ نداد" : "سرور اتصال را بست");
    }
    report(env, e, PHASE_ERROR, msg);
    return -1;
}

static void *engine_main(void *arg) {
    Engine *e = (Engine *)arg;
    JNIEnv *env = NULL;
    JavaVMAttachArgs args = {JNI_VERSION_1_6, "panah-daita", NULL};
    ProtectCtx pctx;
    LineReader rd;
    char err[512], hello[1024], line[1024], msg[600];
    unsigned char *pkt = NULL;
    int sock = -1, rc;
    long long last_ping;

    if ((*e->vm)->AttachCurrentThreadAsDaemon(e->vm, (void **)&env, &args) != JNI_OK) {
        e->phase = PHASE_ERROR;
        engine_unref(e);
        return NULL;
    }
    elog(e, "engine start: endpoint %s, address %s, relay %s", e->endpoint, e->tunnel_address, e->relay);
    pctx.env = env;
    pctx.e = e;
    sock = link_connect(e->endpoint, 4000, protect_socket, &pctx, e->wake[0], err, sizeof err);
    if (sock < 0) {
        if (!e->stop) {
            snprintf(msg, sizeof msg, "اتصال به سرور DAITA ناموفق بود (%s)", err);
            report(env, e, PHASE_ERROR, msg);
        }
        goto out;
    }
    memset(&rd, 0, sizeof rd);
    rd.fd = sock;

    snprintf(hello, sizeof hello, "HELLO daita {\"tunnel_address\":\"%s\",\"server_public_key\":\"%s\",\"relay\":\"%s\"}",
             e->tunnel_address, e->server_key, e->relay);
    if (step(env, e, &rd, hello, "OK") != 0) goto out;
    report(env, e, PHASE_PARENT_UP, "تونل والد برقرار شد");
    report(env, e, PHASE_RELAY_OK, "رله پاسخ داد");
    if (step(env, e, &rd, "PING", "PONG") != 0) goto out;
    report(env, e, PHASE_EPHEMERAL_APPLIED, "کلید موقت مقاوم کوانتومی اعمال شد");
    if (step(env, e, &rd, "PING", "PONG") != 0) goto out;
    report(env, e, PHASE_HANDSHAKE_CONFIRMED, "دست‌دهی تأیید شد");
    if (step(env, e, &rd, "DATA 0", "ACK") != 0) goto out;
    report(env, e, PHASE_DATA_PATH_LIVE, "مسیر داده فعال است");

    pkt = malloc(65536);
    last_ping = link_now_ms();
    for (;;) {
        struct pollfd pfd[3];
        pfd[0].fd = e->wake[0]; pfd[0].events = POLLIN; pfd[0].revents = 0;
        pfd[1].fd = sock; pfd[1].events = POLLIN; pfd[1].revents = 0;
        pfd[2].fd = e->tun; pfd[2].events = POLLIN; pfd[2].revents = 0;
        rc = poll(pfd, 3, 1000);
        if (e->stop) break;
        if (rc < 0 && errno != EINTR) {
            report(env, e, PHASE_ERROR, "خطای داخلی هسته");
            break;
        }
        if (pfd[2].revents & POLLIN) {
            ssize_t n = read(e->tun, pkt, 65536);
            if (n > 0) {
                if (link_send_packet(sock, pkt, (size_t)n) != 0) {
                    report(env, e, PHASE_ERROR, "ارسال به سرور ناموفق بود");
                    break;
                }
                pthread_mutex_lock(&g_mu);
                e->tx_bytes += (unsigned long long)n;
                e->tx_packets++;
                pthread_mutex_unlock(&g_mu);
            }
        } else if (pfd[2].revents & (POLLHUP | POLLERR | POLLNVAL)) {
            close(e->tun);
            e->tun = -1;
        }
        if (pfd[1].revents & (POLLIN | POLLHUP | POLLERR)) {
            int bye = 0;
            if (link_fill(&rd) <= 0) {
                report(env, e, PHASE_ERROR, "اتصال با سرور قطع شد");
                break;
            }
            while (link_take_line(&rd, line, sizeof line)) {
                if (strncmp(line, "BYE", 3) == 0) {
                    snprintf(msg, sizeof msg, "سرور اتصال را بست (%.200s)", line[3] ? line + 4 : "");
                    report(env, e, PHASE_ERROR, msg);
                    e->phase = PHASE_STOPPED;
                    bye = 1;
                    break;
                } else if (strncmp(line, "ACK ", 4) == 0) {
                    pthread_mutex_lock(&g_mu);
                    e->acked = strtoull(line + 4, NULL, 10);
                    pthread_mutex_unlock(&g_mu);
                }
            }
            if (bye) break;
        }
        if (link_now_ms() - last_ping >= 10000) {
            last_ping = link_now_ms();
            link_send_line(sock, "PING");
        }
    }
    if (e->stop) {
        link_send_line(sock, "QUIT");
        e->phase = PHASE_STOPPED;
    }
    elog(e, "engine end: %llu packets, %llu bytes sent, %llu acknowledged", e->tx_packets, e->tx_bytes, e->acked);

out:
    if (sock >= 0) close(sock);
    free(pkt);
    (*env)->DeleteGlobalRef(env, e->service);
    e->service = NULL;
    (*e->vm)->DetachCurrentThread(e->vm);
    engine_unref(e);
    return NULL;
}

/* Stops the running engine, if any; safe to call at any time and more than once. */
static void stop_engine(void) {
    Engine *e;
    struct timespec deadline;
    char x = 1;
    pthread_mutex_lock(&g_mu);
    e = g_engine;
    g_engine = NULL;
    if (e != NULL) g_last_phase = PHASE_STOPPED;
    pthread_mutex_unlock(&g_mu);
    if (e == NULL) return;
    e->stop = 1;
    if (write(e->wake[1], &x, 1) < 0) { /* already woken */ }
    clock_gettime(CLOCK_REALTIME, &deadline);
    deadline.tv_sec += 3;
    if (pthread_timedjoin_np(e->thread, NULL, &deadline) != 0) {
        /* The thread is inside a Java callback; it ends on its own once that returns. */
        pthread_detach(e->thread);
    }
    elog(e, "engine stopped");
    engine_unref(e);
}

JNIEXPORT jboolean JNICALL
Java_xyz_solvivik_vpn_DaitaVpnService_nativeStart(JNIEnv *env, jobject thiz, jint fd, jstring configJson, jstring logPath) {
    const char *cfg, *path;
    Engine *e;
    jclass cls;
    jboolean ok = JNI_FALSE;

    pthread_mutex_lock(&g_ctl);
    stop_engine();
    e = calloc(1, sizeof *e);
    if (e == NULL || pipe2(e->wake, O_CLOEXEC | O_NONBLOCK) != 0) {
        free(e);
        pthread_mutex_unlock(&g_ctl);
        return JNI_FALSE;
    }
    e->refs = 1;
    e->tun = -1;
    path = logPath ? (*env)->GetStringUTFChars(env, logPath, NULL) : NULL;
    if (path != NULL) {
        e->log = fopen(path, "a");
        (*env)->ReleaseStringUTFChars(env, logPath, path);
    }
    cfg = configJson ? (*env)->GetStringUTFChars(env, configJson, NULL) : NULL;
    if (cfg == NULL
            || json_raw_string(cfg, "server_endpoint", e->endpoint, sizeof e->endpoint) != 0
            || link_split_endpoint(e->endpoint, (char[256]){0}, 256, (char[16]){0}, 16) != 0
            || json_raw_string(cfg, "server_public_key", e->server_key, sizeof e->server_key) != 0 || e->server_key[0] == 0
            || json_raw_string(cfg, "relay", e->relay, sizeof e->relay) != 0 || e->relay[0] == 0) {
        elog(e, "nativeStart: unusable config (endpoint '%s')", e->endpoint);
        goto fail;
    }
    if (json_raw_string(cfg, "tunnel_address", e->tunnel_address, sizeof e->tunnel_address) != 0) {
        strcpy(e->tunnel_address, "10.64.0.2/32");
    }
    e->tun = dup(fd);
    if (e->tun < 0) {
        elog(e, "nativeStart: bad tun fd %d: %s", fd, strerror(errno));
        goto fail;
    }
    fcntl(e->tun, F_SETFL, fcntl(e->tun, F_GETFL) | O_NONBLOCK);
    cls = (*env)->GetObjectClass(env, thiz);
    e->on_phase = (*env)->GetMethodID(env, cls, "onTunnelPhase", "(ILjava/lang/String;)V");
    e->protect = e->on_phase ? (*env)->GetMethodID(env, cls, "protect", "(I)Z") : NULL;
    if (e->on_phase == NULL || e->protect == NULL) {
        (*env)->ExceptionClear(env);
        elog(e, "nativeStart: the service has no onTunnelPhase/protect");
        goto fail;
    }
    (*env)->GetJavaVM(env, &e->vm);
    e->service = (*env)->NewGlobalRef(env, thiz);
    e->started_ms = link_now_ms();
    e->refs = 2; /* the thread's and the controller's */
    if (pthread_create(&e->thread, NULL, engine_main, e) != 0) {
        (*env)->DeleteGlobalRef(env, e->service);
        e->refs = 1;
        goto fail;
    }
    pthread_mutex_lock(&g_mu);
    g_engine = e;
    g_last_phase = 0;
    pthread_mutex_unlock(&g_mu);
    ok = JNI_TRUE;
    (*env)->ReleaseStringUTFChars(env, configJson, cfg);
    pthread_mutex_unlock(&g_ctl);
    return ok;

fail:
    if (cfg != NULL) (*env)->ReleaseStringUTFChars(env, configJson, cfg);
    engine_unref(e);
    pthread_mutex_unlock(&g_ctl);
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_xyz_solvivik_vpn_DaitaVpnService_nativeStop(JNIEnv *env, jobject thiz) {
    (void)env; (void)thiz;
    pthread_mutex_lock(&g_ctl);
    stop_engine();
    pthread_mutex_unlock(&g_ctl);
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL
Java_xyz_solvivik_vpn_DaitaVpnService_nativeGetStats(JNIEnv *env, jobject thiz) {
    char json[512];
    (void)thiz;
    pthread_mutex_lock(&g_mu);
    if (g_engine != NULL) {
        Engine *e = g_engine;
        snprintf(json, sizeof json,
                 "{\"phase\":%d,\"endpoint\":\"%s\",\"tx_packets\":%llu,\"tx_bytes\":%llu,\"server_acked\":%llu,\"uptime_ms\":%lld}",
                 e->phase, e->endpoint, e->tx_packets, e->tx_bytes, e->acked, link_now_ms() - e->started_ms);
    } else {
        snprintf(json, sizeof json, "{\"phase\":%d}", g_last_phase);
    }
    pthread_mutex_unlock(&g_mu);
    return (*env)->NewStringUTF(env, json);
}
