/* Stand-in helpers shared by the two engine stand-ins (libpanah_daita, libbrarovex_client): the plain TCP
 * line protocol they speak with the server stand-in (see ../../../shared/team/ENGINE-SERVER.md), tun reading and
 * a little JSON reading. Both engines include it; each library gets its own copy. */
#ifndef ENGINE_LINK_H
#define ENGINE_LINK_H

#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>
#include <netinet/in.h>
#include <netinet/tcp.h>

static long long link_now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (long long)ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

/* Splits "host:port" (or "[v6]:port"); returns 0 on success. */
static int link_split_endpoint(const char *ep, char *host, size_t hostlen, char *port, size_t portlen) {
    const char *colon;
    size_t hl;
    if (ep == NULL || *ep == 0) return -1;
    if (ep[0] == '[') {
        const char *close = strchr(ep, ']');
        if (close == NULL || close[1] != ':') return -1;
        hl = (size_t)(close - ep - 1);
        if (hl == 0 || hl >= hostlen) return -1;
        memcpy(host, ep + 1, hl);
        host[hl] = 0;
        colon = close + 1;
    } else {
        colon = strrchr(ep, ':');
        if (colon == NULL) return -1;
        hl = (size_t)(colon - ep);
        if (hl == 0 || hl >= hostlen) return -1;
        memcpy(host, ep, hl);
        host[hl] = 0;
    }
    if (colon[1] == 0 || strlen(colon + 1) >= portlen) return -1;
    strcpy(port, colon + 1);
    return 0;
}

/* Opens a TCP socket to endpoint. protect_cb runs on the socket before it connects (the VPN's own
 * sockets must bypass the tunnel routes). Returns the connected socket, or -1 with err filled in. */
static int link_connect(const char *endpoint, int timeout_ms, void (*protect_cb)(int fd, void *ctx), void *ctx,
                        int wake_fd, char *err, size_t errlen) {
    char host[256], port[16];
    struct addrinfo hints, *res = NULL;
    int fd, rc, soerr = 0, one = 1;
    socklen_t sl = sizeof soerr;
    struct pollfd pfd[2];
    if (link_split_endpoint(endpoint, host, sizeof host, port, sizeof port) != 0) {
        snprintf(err, errlen, "bad endpoint '%s'", endpoint ? endpoint : "");
        return -1;
    }
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    hints.ai_flags = AI_NUMERICSERV;
    rc = getaddrinfo(host, port, &hints, &res);
    if (rc != 0 || res == NULL) {
        snprintf(err, errlen, "cannot resolve %s: %s", endpoint, gai_strerror(rc));
        return -1;
    }
    fd = socket(res->ai_family, SOCK_STREAM | SOCK_CLOEXEC, 0);
    if (fd < 0) {
        snprintf(err, errlen, "socket: %s", strerror(errno));
        freeaddrinfo(res);
        return -1;
    }
    if (protect_cb) protect_cb(fd, ctx);
    setsockopt(fd, IPPROTO_TCP, TCP_NODELAY, &one, sizeof one);
    fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) | O_NONBLOCK);
    rc = connect(fd, res->ai_addr, res->ai_addrlen);
    freeaddrinfo(res);
    if (rc != 0 && errno != EINPROGRESS) {
        snprintf(err, errlen, "connect %s: %s", endpoint, strerror(errno));
        close(fd);
        return -1;
    }
    if (rc != 0) {
        pfd[0].fd = fd; pfd[0].events = POLLOUT; pfd[0].revents = 0;
        pfd[1].fd = wake_fd; pfd[1].events = POLLIN; pfd[1].revents = 0;
        rc = poll(pfd, wake_fd >= 0 ? 2 : 1, timeout_ms);
        if (rc > 0 && wake_fd >= 0 && (pfd[1].revents & POLLIN)) {
            snprintf(err, errlen, "stopped");
            close(fd);
            return -1;
        }
        if (rc <= 0) {
            snprintf(err, errlen, "connect %s: timed out", endpoint);
            close(fd);
            return -1;
        }
        getsockopt(fd, SOL_SOCKET, SO_ERROR, &soerr, &sl);
        if (soerr != 0) {
            snprintf(err, errlen, "connect %s: %s", endpoint, strerror(soerr));
            close(fd);
            return -1;
        }
    }
    fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) & ~O_NONBLOCK);
    return fd;
}

static int link_send_all(int fd, const void *data, size_t len) {
    const char *p = (const char *)data;
    while (len > 0) {
        ssize_t n = send(fd, p, len, MSG_NOSIGNAL);
        if (n < 0) {
            if (errno == EINTR) continue;
            return -1;
        }
        p += n;
        len -= (size_t)n;
    }
    return 0;
}

static int link_send_line(int fd, const char *fmt, ...) {
    char line[8192];
    va_list ap;
    int n;
    va_start(ap, fmt);
    n = vsnprintf(line, sizeof line - 1, fmt, ap);
    va_end(ap);
    if (n < 0 || n >= (int)sizeof line - 1) return -1;
    line[n++] = '\n';
    return link_send_all(fd, line, (size_t)n);
}

/* A tun packet goes to the server as "DATA <n>\n" and the n bytes. */
static int link_send_packet(int fd, const unsigned char *pkt, size_t n) {
    if (link_send_line(fd, "DATA %zu", n) != 0) return -1;
    return n ? link_send_all(fd, pkt, n) : 0;
}

typedef struct {
    int fd;
    char buf[8192];
    size_t len;
} LineReader;

/* Takes one complete line out of the buffer; returns 1 if there was one. */
static int link_take_line(LineReader *r, char *out, size_t outlen) {
    char *nl = memchr(r->buf, '\n', r->len);
    size_t ll;
    if (nl == NULL) return 0;
    ll = (size_t)(nl - r->buf);
    if (ll > 0 && r->buf[ll - 1] == '\r') ll--;
    if (ll >= outlen) ll = outlen - 1;
    memcpy(out, r->buf, ll);
    out[ll] = 0;
    ll = (size_t)(nl - r->buf) + 1;
    memmove(r->buf, r->buf + ll, r->len - ll);
    r->len -= ll;
    return 1;
}

/* Reads what the socket has; returns bytes read, 0 on EOF, -1 on error. */
static int link_fill(LineReader *r) {
    ssize_t n;
    if (r->len >= sizeof r->buf) return -1;
    n = recv(r->fd, r->buf + r->len, sizeof r->buf - r->len, 0);
    if (n < 0) return errno == EINTR || errno == EAGAIN ? 1 : -1;
    r->len += (size_t)n;
    return (int)n;
}

/* Waits up to timeout_ms for one line. Returns 1 with a line, 0 on timeout, -1 on EOF or error,
 * -2 when wake_fd became readable (a stop request). */
static int link_read_line(LineReader *r, char *out, size_t outlen, int timeout_ms, int wake_fd) {
    long long deadline = link_now_ms() + timeout_ms;
    while (!link_take_line(r, out, outlen)) {
        struct pollfd pfd[2];
        long long left = deadline - link_now_ms();
        int rc;
        if (left <= 0) return 0;
        pfd[0].fd = r->fd; pfd[0].events = POLLIN; pfd[0].revents = 0;
        pfd[1].fd = wake_fd; pfd[1].events = POLLIN; pfd[1].revents = 0;
        rc = poll(pfd, wake_fd >= 0 ? 2 : 1, (int)left);
        if (rc < 0 && errno == EINTR) continue;
        if (rc < 0) return -1;
        if (rc == 0) return 0;
        if (wake_fd >= 0 && (pfd[1].revents & POLLIN)) return -2;
        if (link_fill(r) <= 0) return -1;
    }
    return 1;
}

/* Sends a request line and waits for the answer; ACK lines of earlier DATA are skipped unless the
 * request is a DATA itself. */
static int link_request(LineReader *r, const char *request, char *answer, size_t alen, int timeout_ms, int wake_fd) {
    int rc, want_ack = strncmp(request, "DATA", 4) == 0;
    if (link_send_line(r->fd, "%s", request) != 0) return -1;
    for (;;) {
        rc = link_read_line(r, answer, alen, timeout_ms, wake_fd);
        if (rc != 1) return rc;
        if (want_ack || strncmp(answer, "ACK ", 4) != 0) return 1;
    }
}

/* The raw text of a JSON string member "key" (escapes kept as written); returns 0 if found. */
static int json_raw_string(const char *json, const char *key, char *out, size_t outlen) {
    char pat[128];
    const char *p;
    size_t n = 0;
    if (json == NULL) return -1;
    snprintf(pat, sizeof pat, "\"%s\"", key);
    p = strstr(json, pat);
    while (p != NULL) {
        const char *q = p + strlen(pat);
        while (*q == ' ' || *q == '\t' || *q == '\n' || *q == '\r') q++;
        if (*q == ':') {
            q++;
            while (*q == ' ' || *q == '\t' || *q == '\n' || *q == '\r') q++;
            if (*q != '"') return -1;
            q++;
            while (*q && *q != '"') {
                if (*q == '\\' && q[1]) {
                    if (n + 2 < outlen) { out[n++] = q[0]; out[n++] = q[1]; }
                    q += 2;
                    continue;
                }
                if (n + 1 < outlen) out[n++] = *q;
                q++;
            }
            out[n] = 0;
            return *q == '"' ? 0 : -1;
        }
        p = strstr(p + 1, pat);
    }
    return -1;
}

/* A JSON number member "key", or def when absent. */
__attribute__((unused)) static long long json_number(const char *json, const char *key, long long def) {
    char pat[128];
    const char *p;
    if (json == NULL) return def;
    snprintf(pat, sizeof pat, "\"%s\"", key);
    p = strstr(json, pat);
    while (p != NULL) {
        const char *q = p + strlen(pat);
        while (*q == ' ' || *q == '\t') q++;
        if (*q == ':') {
            q++;
            while (*q == ' ' || *q == '\t') q++;
            if (*q == '-' || (*q >= '0' && *q <= '9')) return strtoll(q, NULL, 10);
            return def;
        }
        p = strstr(p + 1, pat);
    }
    return def;
}

#endif
