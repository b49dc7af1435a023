/* Stand-in for libbrarovex_client.so, the Brarovex tunnel engine (a Rust library reached through the UniFFI-style
 * JNA binding in src/main/java/brarovex). It exports every symbol the binding registers. parallel_connect connects to
 * the endpoint of the config over plain TCP and speaks the server stand-in's line protocol (stubs/server), reports
 * through the EventHandlers callbacks, forwards and counts the tun's packets, and blocks until stop_connection, a
 * network change, the server's goodbye or a broken link. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <pthread.h>
#include "engine_link.h"

/* ---- ABI shared with the binding ---- */

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;

typedef void (*FreeFn)(uint64_t handle);
typedef uint64_t (*CloneFn)(uint64_t handle);
typedef struct {
    FreeFn free;
    CloneFn clone;
    void (*handle_status_change)(uint64_t h, uint8_t status, void *out, RustCallStatus *st);
    void (*handle_expresslane_state_change)(uint64_t h, RustBuffer state, void *out, RustCallStatus *st);
    void (*received_first_packet)(uint64_t h, uint64_t instant, void *out, RustCallStatus *st);
    void (*created_outside_fd)(uint64_t h, int32_t fd, void *out, RustCallStatus *st);
    void (*connection_has_floated)(uint64_t h, void *out, RustCallStatus *st);
    void (*handle_inside_pkt_codec_status_change)(uint64_t h, int8_t enabled, void *out, RustCallStatus *st);
} VtEventHandlers;
typedef void (*LogFn)(uint64_t h, RustBuffer msg, void *out, RustCallStatus *st);
typedef struct {
    FreeFn free;
    CloneFn clone;
    LogFn log[4]; /* debug, info, warn, error */
} VtRustLogger;

enum { LOG_DEBUG, LOG_INFO, LOG_WARN, LOG_ERROR };
/* BrarovexException tags (FfiConverterTypeBrarovexError). */
enum { ERR_CONNECTION = 1, ERR_EMPTY_ENDPOINTS = 2, ERR_UNAUTHORIZED = 3, ERR_CONFIG = 4, ERR_CONFIG_FORMAT = 5, ERR_LOGGING_BRIDGE = 6 };
/* ClientResult, ordinal + 1. */
enum { RESULT_STOPPED = 1, RESULT_NETWORK_CHANGE = 2, RESULT_SERVER_GOODBYE = 3, RESULT_CONNECTION_LOST = 4 };
/* Status codes for handle_status_change (app.tunnel.VpnEventHandler reads them). */
enum { STATUS_DISCONNECTED = 0, STATUS_CONNECTING = 1, STATUS_CONNECTED = 2 };
/* ExpresslaneState, ordinal + 1. */
enum { EXPRESSLANE_INACTIVE = 1 };

#define CONTRACT_VERSION 29

static const VtEventHandlers *g_eh_vt;
static const VtRustLogger *g_log_vt;
static uint64_t g_logger; /* set by initialize_rust_logging_bridge */
static pthread_mutex_t g_mu = PTHREAD_MUTEX_INITIALIZER;

/* ---- buffers ---- */

static RustBuffer rb_alloc(uint64_t size) {
    RustBuffer b;
    b.capacity = size;
    b.len = 0;
    b.data = calloc(1, size ? size : 1);
    return b;
}

static RustBuffer rb_from_str(const char *s) {
    size_t n = strlen(s);
    RustBuffer b = rb_alloc(n);
    memcpy(b.data, s, n);
    b.len = n;
    return b;
}

static void put_i32(uint8_t *p, uint32_t v) {
    p[0] = (uint8_t)(v >> 24); p[1] = (uint8_t)(v >> 16); p[2] = (uint8_t)(v >> 8); p[3] = (uint8_t)v;
}

static uint64_t get_u64(const uint8_t *p) {
    uint64_t v = 0;
    int i;
    for (i = 0; i < 8; i++) v = (v << 8) | p[i];
    return v;
}

static RustBuffer rb_i32(uint32_t v) {
    RustBuffer b = rb_alloc(4);
    put_i32(b.data, v);
    b.len = 4;
    return b;
}

/* A BrarovexException: i32 tag, then the message as i32 length and UTF-8. */
static void set_error(RustCallStatus *st, int tag, const char *msg) {
    size_t n = strlen(msg);
    RustBuffer b = rb_alloc(8 + n);
    put_i32(b.data, (uint32_t)tag);
    put_i32(b.data + 4, (uint32_t)n);
    memcpy(b.data + 8, msg, n);
    b.len = 8 + n;
    st->code = 1;
    st->error_buf = b;
}

static void set_panic(RustCallStatus *st, const char *msg) {
    st->code = 2;
    st->error_buf = rb_from_str(msg);
}

RustBuffer ffi_brarovex_client_rustbuffer_alloc(uint64_t size, RustCallStatus *st) {
    (void)st;
    return rb_alloc(size);
}

RustBuffer ffi_brarovex_client_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {
    RustBuffer b;
    (void)st;
    b = rb_alloc(bytes.len > 0 ? (uint64_t)bytes.len : 0);
    if (bytes.len > 0) memcpy(b.data, bytes.data, (size_t)bytes.len);
    b.len = bytes.len > 0 ? (uint64_t)bytes.len : 0;
    return b;
}

void ffi_brarovex_client_rustbuffer_free(RustBuffer buf, RustCallStatus *st) {
    (void)st;
    free(buf.data);
}

RustBuffer ffi_brarovex_client_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *st) {
    if (buf.capacity - buf.len < additional) {
        uint8_t *p = realloc(buf.data, buf.len + additional);
        if (p == NULL) {
            set_panic(st, "rustbuffer_reserve: out of memory");
            return buf;
        }
        memset(p + buf.len, 0, additional);
        buf.data = p;
        buf.capacity = buf.len + additional;
    }
    return buf;
}

/* ---- calls into the foreign side ---- */

static void check_callback(RustCallStatus *st, const char *what) {
    if (st->code != 0) {
        fprintf(stderr, "brarovex_client: callback %s failed: %.*s\n", what, (int)st->error_buf.len,
                st->error_buf.data ? (const char *)st->error_buf.data : "");
        free(st->error_buf.data);
    }
}

static void log_to(uint64_t logger, int level, const char *fmt, ...) {
    char msg[1024];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    if (logger != 0 && g_log_vt != NULL && g_log_vt->log[level] != NULL) {
        RustCallStatus st;
        uint8_t out = 0;
        memset(&st, 0, sizeof st);
        g_log_vt->log[level](logger, rb_from_str(msg), &out, &st);
        check_callback(&st, "log");
    } else {
        fprintf(stderr, "brarovex_client: %s\n", msg);
    }
}

static void eh_status(uint64_t eh, uint8_t status) {
    RustCallStatus st;
    uint8_t out = 0;
    memset(&st, 0, sizeof st);
    if (g_eh_vt && g_eh_vt->handle_status_change) {
        g_eh_vt->handle_status_change(eh, status, &out, &st);
        check_callback(&st, "handle_status_change");
    }
}

static void eh_outside_fd(uint64_t eh, int fd) {
    RustCallStatus st;
    uint8_t out = 0;
    memset(&st, 0, sizeof st);
    if (g_eh_vt && g_eh_vt->created_outside_fd) {
        g_eh_vt->created_outside_fd(eh, fd, &out, &st);
        check_callback(&st, "created_outside_fd");
    }
}

static void eh_first_packet(uint64_t eh, uint64_t instant) {
    RustCallStatus st;
    uint8_t out = 0;
    memset(&st, 0, sizeof st);
    if (g_eh_vt && g_eh_vt->received_first_packet) {
        g_eh_vt->received_first_packet(eh, instant, &out, &st);
        check_callback(&st, "received_first_packet");
    }
}

static void eh_expresslane(uint64_t eh, uint32_t state) {
    RustCallStatus st;
    uint8_t out = 0;
    memset(&st, 0, sizeof st);
    if (g_eh_vt && g_eh_vt->handle_expresslane_state_change) {
        g_eh_vt->handle_expresslane_state_change(eh, rb_i32(state), &out, &st);
        check_callback(&st, "handle_expresslane_state_change");
    }
}

static void eh_codec(uint64_t eh, int enabled) {
    RustCallStatus st;
    uint8_t out = 0;
    memset(&st, 0, sizeof st);
    if (g_eh_vt && g_eh_vt->handle_inside_pkt_codec_status_change) {
        g_eh_vt->handle_inside_pkt_codec_status_change(eh, (int8_t)(enabled ? 1 : 0), &out, &st);
        check_callback(&st, "handle_inside_pkt_codec_status_change");
    }
}

static void eh_release(uint64_t eh) {
    if (g_eh_vt && g_eh_vt->free) g_eh_vt->free(eh);
}

/* ---- the connection object ---- */

typedef struct {
    int refs;
    uint64_t logger;  /* foreign RustLogger handle, 0 for none */
    int wake[2];      /* stop_connection / notify_network_changed write here */
    volatile int running, stop, netchange, connected;
    uint8_t index;
    pthread_mutex_t mu;
} Conn;

static Conn *conn_of(uint64_t h) {
    return (Conn *)(uintptr_t)h;
}

static void conn_unref(Conn *c) {
    if (__atomic_sub_fetch(&c->refs, 1, __ATOMIC_ACQ_REL) == 0) {
        if (c->logger != 0 && g_log_vt && g_log_vt->free) g_log_vt->free(c->logger);
        close(c->wake[0]);
        close(c->wake[1]);
        pthread_mutex_destroy(&c->mu);
        free(c);
    }
}

static uint64_t conn_logger(Conn *c) {
    return c->logger != 0 ? c->logger : g_logger;
}

static void conn_wake(Conn *c) {
    char x = 1;
    if (write(c->wake[1], &x, 1) < 0) { /* the pipe is full: a wake-up is already pending */ }
}

static void conn_drain(Conn *c) {
    char buf[64];
    while (read(c->wake[0], buf, sizeof buf) > 0) {
    }
}

uint64_t uniffi_brarovex_client_fn_constructor_rustvpnconnection_new(RustBuffer opt_logger, RustCallStatus *st) {
    Conn *c = calloc(1, sizeof *c);
    if (c == NULL || pipe2(c->wake, O_CLOEXEC | O_NONBLOCK) != 0) {
        free(c);
        free(opt_logger.data);
        set_panic(st, "RustVpnConnection::new: out of resources");
        return 0;
    }
    c->refs = 1;
    pthread_mutex_init(&c->mu, NULL);
    if (opt_logger.len >= 9 && opt_logger.data[0] == 1) c->logger = get_u64(opt_logger.data + 1);
    free(opt_logger.data);
    return (uint64_t)(uintptr_t)c;
}

uint64_t uniffi_brarovex_client_fn_clone_rustvpnconnection(uint64_t h, RustCallStatus *st) {
    (void)st;
    __atomic_add_fetch(&conn_of(h)->refs, 1, __ATOMIC_ACQ_REL);
    return h;
}

void uniffi_brarovex_client_fn_free_rustvpnconnection(uint64_t h, RustCallStatus *st) {
    (void)st;
    conn_unref(conn_of(h));
}

typedef struct {
    uint64_t eh;
} ProtectCtx;

static void protect_socket(int fd, void *ctx) {
    eh_outside_fd(((ProtectCtx *)ctx)->eh, fd);
}

/* The config is sent on one line. */
static void one_line(char *s) {
    for (; *s; s++) {
        if (*s == '\n' || *s == '\r') *s = ' ';
    }
}

RustBuffer uniffi_brarovex_client_fn_method_rustvpnconnection_parallel_connect(uint64_t h, uint64_t eh, int32_t tun_fd,
                                                                              RustBuffer config, RustCallStatus *st) {
    Conn *c = conn_of(h);
    uint64_t lg = conn_logger(c);
    RustBuffer none = {0, 0, NULL};
    char *cfg = strndup(config.data ? (const char *)config.data : "", (size_t)config.len);
    char endpoint[300], err[512], line[1024], *request;
    unsigned char *pkt = NULL;
    ProtectCtx pctx;
    LineReader rd;
    int result = 0, tun = -1, sock = -1, rc, first_packet = 1;
    unsigned long long tx_bytes = 0, tx_packets = 0, acked = 0;
    long long last_ping;
    free(config.data);

    pthread_mutex_lock(&c->mu);
    if (c->running) {
        pthread_mutex_unlock(&c->mu);
        set_error(st, ERR_CONNECTION, "a connection is already running on this object");
        goto out;
    }
    c->running = 1;
    c->stop = 0;
    c->netchange = 0;
    conn_drain(c);
    pthread_mutex_unlock(&c->mu);

    if (cfg == NULL || cfg[0] == 0) {
        set_error(st, ERR_CONFIG_FORMAT, "empty config");
        goto done;
    }
    if (json_raw_string(cfg, "endpoint", endpoint, sizeof endpoint) != 0) {
        strcpy(endpoint, "127.0.0.1:443");
    } else if (endpoint[0] == 0) {
        set_error(st, ERR_EMPTY_ENDPOINTS, "the config names no endpoint");
        goto done;
    }
    tun = dup(tun_fd);
    if (tun < 0) {
        snprintf(err, sizeof err, "bad tun fd %d: %s", tun_fd, strerror(errno));
        set_error(st, ERR_CONFIG, err);
        goto done;
    }
    fcntl(tun, F_SETFL, fcntl(tun, F_GETFL) | O_NONBLOCK);

    log_to(lg, LOG_INFO, "connecting to %s", endpoint);
    eh_status(eh, STATUS_CONNECTING);
    pctx.eh = eh;
    sock = link_connect(endpoint, 4000, protect_socket, &pctx, c->wake[0], err, sizeof err);
    if (sock < 0) {
        if (c->stop) {
            result = RESULT_STOPPED;
        } else {
            log_to(lg, LOG_WARN, "%s", err);
            set_error(st, ERR_CONNECTION, err);
        }
        goto done;
    }
    memset(&rd, 0, sizeof rd);
    rd.fd = sock;

    one_line(cfg);
    request = malloc(strlen(cfg) + 32);
    sprintf(request, "HELLO brarovex %s", cfg);
    rc = link_request(&rd, request, line, sizeof line, 10000, c->wake[0]);
    free(request);
    if (rc == -2) {
        result = RESULT_STOPPED;
        goto done;
    }
    if (rc != 1) {
        set_error(st, ERR_CONNECTION, rc == 0 ? "the server did not answer" : "the server closed the connection");
        goto done;
    }
    if (strncmp(line, "ERR ", 4) == 0) {
        const char *word = line + 4, *msg = strchr(word, ' ');
        msg = msg ? msg + 1 : word;
        log_to(lg, LOG_ERROR, "server refused: %s", line + 4);
        set_error(st, strncmp(word, "unauthorized", 12) == 0 ? ERR_UNAUTHORIZED : ERR_CONNECTION, msg);
        goto done;
    }
    if (strncmp(line, "OK", 2) != 0) {
        snprintf(err, sizeof err, "unexpected answer from the server: %.200s", line);
        set_error(st, ERR_CONNECTION, err);
        goto done;
    }
    rc = link_request(&rd, "PING", line, sizeof line, 10000, c->wake[0]);
    if (rc == -2) {
        result = RESULT_STOPPED;
        goto done;
    }
    if (rc != 1 || strcmp(line, "PONG") != 0) {
        set_error(st, ERR_CONNECTION, "the server did not confirm the session");
        goto done;
    }

    c->index = 0;
    c->connected = 1;
    eh_expresslane(eh, EXPRESSLANE_INACTIVE);
    eh_codec(eh, 0);
    eh_status(eh, STATUS_CONNECTED);
    log_to(lg, LOG_INFO, "connected to %s", endpoint);

    pkt = malloc(65536);
    last_ping = link_now_ms();
    while (result == 0) {
        struct pollfd pfd[3];
        pfd[0].fd = c->wake[0]; pfd[0].events = POLLIN; pfd[0].revents = 0;
        pfd[1].fd = sock; pfd[1].events = POLLIN; pfd[1].revents = 0;
        pfd[2].fd = tun; pfd[2].events = POLLIN; pfd[2].revents = 0;
        rc = poll(pfd, 3, 1000);
        if (rc < 0 && errno != EINTR) {
            result = RESULT_CONNECTION_LOST;
            break;
        }
        if (c->stop) {
            link_send_line(sock, "QUIT");
            result = RESULT_STOPPED;
            break;
        }
        if (c->netchange) {
            c->netchange = 0;
            result = RESULT_NETWORK_CHANGE;
            break;
        }
        if (pfd[0].revents & POLLIN) conn_drain(c);
        if (pfd[2].revents & POLLIN) {
            ssize_t n = read(tun, pkt, 65536);
            if (n > 0) {
                if (first_packet) {
                    first_packet = 0;
                    eh_first_packet(eh, (uint64_t)link_now_ms());
                }
                if (link_send_packet(sock, pkt, (size_t)n) != 0) {
                    result = RESULT_CONNECTION_LOST;
                    break;
                }
                tx_bytes += (unsigned long long)n;
                tx_packets++;
            }
        } else if (pfd[2].revents & (POLLHUP | POLLERR | POLLNVAL)) {
            /* The tun is gone; the service closes it when it stops. */
            close(tun);
            tun = -1;
        }
        if (pfd[1].revents & (POLLIN | POLLHUP | POLLERR)) {
            if (link_fill(&rd) <= 0) {
                log_to(lg, LOG_WARN, "the server closed the connection");
                result = RESULT_CONNECTION_LOST;
                break;
            }
            while (link_take_line(&rd, line, sizeof line)) {
                if (strncmp(line, "BYE", 3) == 0) {
                    log_to(lg, LOG_INFO, "server goodbye: %s", line[3] ? line + 4 : "");
                    result = RESULT_SERVER_GOODBYE;
                    break;
                } else if (strncmp(line, "ACK ", 4) == 0) {
                    acked = strtoull(line + 4, NULL, 10);
                }
            }
        }
        if (result == 0 && link_now_ms() - last_ping >= 10000) {
            last_ping = link_now_ms();
            if (link_send_line(sock, "PING") != 0) result = RESULT_CONNECTION_LOST;
        }
    }
    log_to(lg, LOG_INFO, "connection ended (result %d): %llu packets, %llu bytes sent, %llu acknowledged",
           result, tx_packets, tx_bytes, acked);

done:
    if (c->connected) {
        c->connected = 0;
        eh_status(eh, STATUS_DISCONNECTED);
    }
    if (sock >= 0) close(sock);
    if (tun >= 0) close(tun);
    free(pkt);
    pthread_mutex_lock(&c->mu);
    c->running = 0;
    pthread_mutex_unlock(&c->mu);
out:
    free(cfg);
    eh_release(eh);
    conn_unref(c);
    return result != 0 && st->code == 0 ? rb_i32((uint32_t)result) : none;
}

void uniffi_brarovex_client_fn_method_rustvpnconnection_stop_connection(uint64_t h, RustCallStatus *st) {
    Conn *c = conn_of(h);
    (void)st;
    c->stop = 1;
    conn_wake(c);
    conn_unref(c);
}

void uniffi_brarovex_client_fn_method_rustvpnconnection_notify_network_changed(uint64_t h, RustBuffer state, RustCallStatus *st) {
    Conn *c = conn_of(h);
    (void)st;
    if (state.len >= 2) {
        log_to(conn_logger(c), LOG_INFO, "network changed (ipv4 %d, ipv6 %d)", state.data[0], state.data[1]);
    }
    free(state.data);
    if (c->running) {
        c->netchange = 1;
        conn_wake(c);
    }
    conn_unref(c);
}

RustBuffer uniffi_brarovex_client_fn_method_rustvpnconnection_get_connection_index(uint64_t h, RustCallStatus *st) {
    Conn *c = conn_of(h);
    RustBuffer b = rb_alloc(2);
    (void)st;
    if (c->connected) {
        b.data[0] = 1;
        b.data[1] = c->index;
        b.len = 2;
    } else {
        b.data[0] = 0;
        b.len = 1;
    }
    conn_unref(c);
    return b;
}

/* ---- the library's own EventHandlers and RustLogger objects ---- */

typedef struct {
    int refs;
    uint8_t last_status;
} NativeObject;

static uint64_t native_clone(uint64_t h) {
    __atomic_add_fetch(&((NativeObject *)(uintptr_t)h)->refs, 1, __ATOMIC_ACQ_REL);
    return h;
}

static void native_unref(uint64_t h) {
    NativeObject *o = (NativeObject *)(uintptr_t)h;
    if (o != NULL && __atomic_sub_fetch(&o->refs, 1, __ATOMIC_ACQ_REL) == 0) free(o);
}

uint64_t uniffi_brarovex_client_fn_clone_eventhandlers(uint64_t h, RustCallStatus *st) { (void)st; return native_clone(h); }
void uniffi_brarovex_client_fn_free_eventhandlers(uint64_t h, RustCallStatus *st) { (void)st; native_unref(h); }
uint64_t uniffi_brarovex_client_fn_clone_rustlogger(uint64_t h, RustCallStatus *st) { (void)st; return native_clone(h); }
void uniffi_brarovex_client_fn_free_rustlogger(uint64_t h, RustCallStatus *st) { (void)st; native_unref(h); }

void uniffi_brarovex_client_fn_method_eventhandlers_handle_status_change(uint64_t h, uint8_t status, RustCallStatus *st) {
    (void)st;
    ((NativeObject *)(uintptr_t)h)->last_status = status;
    native_unref(h);
}

void uniffi_brarovex_client_fn_method_eventhandlers_handle_expresslane_state_change(uint64_t h, RustBuffer state, RustCallStatus *st) {
    (void)st;
    free(state.data);
    native_unref(h);
}

void uniffi_brarovex_client_fn_method_eventhandlers_received_first_packet(uint64_t h, uint64_t instant, RustCallStatus *st) {
    (void)st; (void)instant;
    native_unref(h);
}

void uniffi_brarovex_client_fn_method_eventhandlers_created_outside_fd(uint64_t h, int32_t fd, RustCallStatus *st) {
    (void)st; (void)fd;
    native_unref(h);
}

void uniffi_brarovex_client_fn_method_eventhandlers_connection_has_floated(uint64_t h, RustCallStatus *st) {
    (void)st;
    native_unref(h);
}

void uniffi_brarovex_client_fn_method_eventhandlers_handle_inside_pkt_codec_status_change(uint64_t h, int8_t enabled, RustCallStatus *st) {
    (void)st; (void)enabled;
    native_unref(h);
}

static void native_log(uint64_t h, const char *level, RustBuffer msg) {
    fprintf(stderr, "brarovex_client %s: %.*s\n", level, (int)msg.len, msg.data ? (const char *)msg.data : "");
    free(msg.data);
    native_unref(h);
}

void uniffi_brarovex_client_fn_method_rustlogger_debug(uint64_t h, RustBuffer msg, RustCallStatus *st) { (void)st; native_log(h, "debug", msg); }
void uniffi_brarovex_client_fn_method_rustlogger_info(uint64_t h, RustBuffer msg, RustCallStatus *st) { (void)st; native_log(h, "info", msg); }
void uniffi_brarovex_client_fn_method_rustlogger_warn(uint64_t h, RustBuffer msg, RustCallStatus *st) { (void)st; native_log(h, "warn", msg); }
void uniffi_brarovex_client_fn_method_rustlogger_error(uint64_t h, RustBuffer msg, RustCallStatus *st) { (void)st; native_log(h, "error", msg); }

void uniffi_brarovex_client_fn_init_callback_vtable_eventhandlers(const VtEventHandlers *vtable) {
    g_eh_vt = vtable;
}

void uniffi_brarovex_client_fn_init_callback_vtable_rustlogger(const VtRustLogger *vtable) {
    g_log_vt = vtable;
}

void uniffi_brarovex_client_fn_func_initialize_rust_logging_bridge(uint64_t logger, RustCallStatus *st) {
    uint64_t old;
    (void)st;
    pthread_mutex_lock(&g_mu);
    old = g_logger;
    g_logger = logger;
    pthread_mutex_unlock(&g_mu);
    if (old != 0 && old != logger && g_log_vt && g_log_vt->free) g_log_vt->free(old);
    log_to(logger, LOG_INFO, "logging bridge ready");
}

/* ---- library facts ---- */

/* SHA-256 (FIPS 180-4), for the library's own hash. */
typedef struct { uint32_t h[8]; uint8_t block[64]; size_t fill; uint64_t total; } Sha256;
static const uint32_t K256[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};
#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha_block(Sha256 *s, const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, h, t1, t2;
    int i;
    for (i = 0; i < 16; i++) w[i] = (uint32_t)p[4 * i] << 24 | (uint32_t)p[4 * i + 1] << 16 | (uint32_t)p[4 * i + 2] << 8 | p[4 * i + 3];
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = s->h[0]; b = s->h[1]; c = s->h[2]; d = s->h[3]; e = s->h[4]; f = s->h[5]; g = s->h[6]; h = s->h[7];
    for (i = 0; i < 64; i++) {
        t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K256[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    s->h[0] += a; s->h[1] += b; s->h[2] += c; s->h[3] += d; s->h[4] += e; s->h[5] += f; s->h[6] += g; s->h[7] += h;
}

static void sha_init(Sha256 *s) {
    static const uint32_t iv[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    memcpy(s->h, iv, sizeof iv);
    s->fill = 0;
    s->total = 0;
}

static void sha_update(Sha256 *s, const uint8_t *p, size_t n) {
    s->total += n;
    while (n > 0) {
        size_t take = 64 - s->fill < n ? 64 - s->fill : n;
        memcpy(s->block + s->fill, p, take);
        s->fill += take;
        p += take;
        n -= take;
        if (s->fill == 64) {
            sha_block(s, s->block);
            s->fill = 0;
        }
    }
}

static void sha_final(Sha256 *s, uint8_t out[32]) {
    uint64_t bits = s->total * 8;
    uint8_t pad = 0x80, zero = 0, len[8];
    int i;
    sha_update(s, &pad, 1);
    while (s->fill != 56) sha_update(s, &zero, 1);
    for (i = 0; i < 8; i++) len[i] = (uint8_t)(bits >> (56 - 8 * i));
    sha_update(s, len, 8);
    for (i = 0; i < 8; i++) {
        out[4 * i] = (uint8_t)(s->h[i] >> 24); out[4 * i + 1] = (uint8_t)(s->h[i] >> 16);
        out[4 * i + 2] = (uint8_t)(s->h[i] >> 8); out[4 * i + 3] = (uint8_t)s->h[i];
    }
}

/* The first 16 hex digits of the SHA-256 of this library's file. */
RustBuffer uniffi_brarovex_client_fn_func_get_brarovex_client_hash(RustCallStatus *st) {
    Dl_info info;
    FILE *f;
    Sha256 s;
    uint8_t buf[8192], digest[32];
    char hex[17];
    size_t n;
    int i;
    if (dladdr((void *)&uniffi_brarovex_client_fn_func_get_brarovex_client_hash, &info) == 0 || info.dli_fname == NULL
            || (f = fopen(info.dli_fname, "rb")) == NULL) {
        set_panic(st, "cannot read the engine library");
        return (RustBuffer){0, 0, NULL};
    }
    sha_init(&s);
    while ((n = fread(buf, 1, sizeof buf, f)) > 0) sha_update(&s, buf, n);
    fclose(f);
    sha_final(&s, digest);
    for (i = 0; i < 8; i++) sprintf(hex + 2 * i, "%02x", digest[i]);
    return rb_from_str(hex);
}

RustBuffer uniffi_brarovex_client_fn_func_get_tls_library_version(RustCallStatus *st) {
    (void)st;
    return rb_from_str("none (engine stand-in, plain TCP)");
}

/* ---- contract and checksums (brarovex/BrarovexBridge.kt checks them) ---- */

int ffi_brarovex_client_uniffi_contract_version(void) { return CONTRACT_VERSION; }
int uniffi_brarovex_client_checksum_func_get_brarovex_client_hash(void) { return 15178; }
int uniffi_brarovex_client_checksum_func_get_tls_library_version(void) { return 7480; }
int uniffi_brarovex_client_checksum_func_initialize_rust_logging_bridge(void) { return 23119; }
int uniffi_brarovex_client_checksum_method_rustvpnconnection_get_connection_index(void) { return 57943; }
int uniffi_brarovex_client_checksum_method_rustvpnconnection_notify_network_changed(void) { return 36365; }
int uniffi_brarovex_client_checksum_method_rustvpnconnection_parallel_connect(void) { return 13830; }
int uniffi_brarovex_client_checksum_method_rustvpnconnection_stop_connection(void) { return 38625; }
int uniffi_brarovex_client_checksum_constructor_rustvpnconnection_new(void) { return 13908; }
int uniffi_brarovex_client_checksum_method_eventhandlers_handle_status_change(void) { return 26304; }
int uniffi_brarovex_client_checksum_method_eventhandlers_handle_expresslane_state_change(void) { return 5517; }
int uniffi_brarovex_client_checksum_method_eventhandlers_received_first_packet(void) { return 5217; }
int uniffi_brarovex_client_checksum_method_eventhandlers_created_outside_fd(void) { return 61446; }
int uniffi_brarovex_client_checksum_method_eventhandlers_connection_has_floated(void) { return 33908; }
int uniffi_brarovex_client_checksum_method_eventhandlers_handle_inside_pkt_codec_status_change(void) { return 50895; }
int uniffi_brarovex_client_checksum_method_rustlogger_debug(void) { return 21674; }
int uniffi_brarovex_client_checksum_method_rustlogger_info(void) { return 27230; }
int uniffi_brarovex_client_checksum_method_rustlogger_warn(void) { return 27432; }
int uniffi_brarovex_client_checksum_method_rustlogger_error(void) { return 13921; }

/* ---- futures: the library has no async functions, so no future handle ever exists ---- */

typedef void (*ContinuationFn)(uint64_t data, int8_t poll_result);

#define FUTURE_FNS(suffix, type, zero)                                                                          \
    void ffi_brarovex_client_rust_future_poll_##suffix(uint64_t handle, ContinuationFn cb, uint64_t data) {     \
        (void)handle;                                                                                           \
        if (cb) cb(data, 0);                                                                                    \
    }                                                                                                           \
    void ffi_brarovex_client_rust_future_cancel_##suffix(uint64_t handle) { (void)handle; }                     \
    void ffi_brarovex_client_rust_future_free_##suffix(uint64_t handle) { (void)handle; }                       \
    type ffi_brarovex_client_rust_future_complete_##suffix(uint64_t handle, RustCallStatus *st) {               \
        (void)handle;                                                                                           \
        set_panic(st, "no such future: this library has no async functions");                                  \
        return zero;                                                                                            \
    }

FUTURE_FNS(u8, uint8_t, 0)
FUTURE_FNS(i8, int8_t, 0)
FUTURE_FNS(u16, uint16_t, 0)
FUTURE_FNS(i16, int16_t, 0)
FUTURE_FNS(u32, int32_t, 0)
FUTURE_FNS(i32, int32_t, 0)
FUTURE_FNS(u64, int64_t, 0)
FUTURE_FNS(i64, int64_t, 0)
FUTURE_FNS(f32, float, 0.0f)
FUTURE_FNS(f64, double, 0.0)
FUTURE_FNS(rust_buffer, RustBuffer, ((RustBuffer){0, 0, NULL}))

void ffi_brarovex_client_rust_future_poll_void(uint64_t handle, ContinuationFn cb, uint64_t data) {
    (void)handle;
    if (cb) cb(data, 0);
}
void ffi_brarovex_client_rust_future_cancel_void(uint64_t handle) { (void)handle; }
void ffi_brarovex_client_rust_future_free_void(uint64_t handle) { (void)handle; }
void ffi_brarovex_client_rust_future_complete_void(uint64_t handle, RustCallStatus *st) {
    (void)handle;
    set_panic(st, "no such future: this library has no async functions");
}
