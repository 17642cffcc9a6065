/*
 * Request body whose data source depends on type. Each method casts body and source by that type,
 * so constructor arguments must match those casts. For type 0, body is the original request and
 * source is the HeaderInterceptor. For the other types, body is the media type and source is the
 * file, descriptor or byte block.
 */
package app.nimbus;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import app.telemetry.HttpMediaType;
import app.telemetry.HttpRequest;
import app.telemetry.HttpRequestBody;

import buffers.BufferedOutput;
import buffers.ByteBlock;
import buffers.ByteSource;
import buffers.GzipOutput;
import buffers.RealBufferedOutput;

import closeables.CloseableUtils;

import streams.StreamAdapters;

import util.Intrinsics;

// type 0: gzip-compressed body of another request, 1: file, 2: file descriptor, otherwise: byte block
public final class TypedRequestBody extends HttpRequestBody {
	public final int type;

	public final Object body;
	public final Object source;

	@Override
	public final long contentLength() {
		// Only file and byte-block bodies have a size before writing; gzip and descriptor bodies
		// return -1.
		switch (type) {
			case 1:
				final File file = (File) source;
				return file.length();
			case 3:
				final ByteBlock body = (ByteBlock) source;
				return body.size();
			default:
				return -1;
		}
	}

	@Override
	public final HttpMediaType contentType() {
		switch (type) {
			case 0:
				final HttpRequest request = (HttpRequest) body;
				HttpRequestBody body_ = request.body;
				HttpMediaType contentType = null;
				if (body_ != null) {
					contentType = body_.contentType();
				}
				// Uses the original body's content type; falls back to the interceptor's media
				// type when the original has no body or no type.
				return contentType == null ? (HttpMediaType) ((HeaderInterceptor) source).target : contentType;
			case 1:
				HttpMediaType source = (HttpMediaType) body;
				return source;
			case 2:
				HttpMediaType source1 = (HttpMediaType) body;
				return source1;
			default:
				HttpMediaType source2 = (HttpMediaType) body;
				return source2;
		}
	}

	public TypedRequestBody(int type, Object body, Object source) {
		this.type = type;
		this.body = body;
		this.source = source;
	}

	@Override
	public final boolean isOneShot() {
		// A descriptor stream reads on from its current position, so a second write would not
		// resend the data; for this reason only type 2 reports itself as one-shot.
		return type != 2 ? super.isOneShot() : true;
	}

	@Override
	public final void writeTo(BufferedOutput sink) throws IOException {
		switch (type) {
			case 0:
				final HttpRequest state = (HttpRequest) body;
				Intrinsics.checkNotNullParameter(sink, "sink");
				// The buffered gzip wrapper is closed on success and on failure, and on failure
				// the error is passed to closeFinally and then rethrown. A request with no body
				// still gets its wrapper closed.
				RealBufferedOutput sink1 = StreamAdapters.buffer(new GzipOutput(sink));
				try {
					HttpRequestBody body = state.body;
					if (body != null) {
						body.writeTo(sink1);
					}
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						CloseableUtils.closeFinally(sink1, e);
					}
				}
				CloseableUtils.closeFinally(sink1, null);
				break;
			case 1:
				final File file = (File) source;
				Intrinsics.checkNotNullParameter(sink, "sink");
				ByteSource fileSource = StreamAdapters.fileSource(file);
				try {
					sink.writeAll(fileSource);
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						CloseableUtils.closeFinally(fileSource, e);
					}
				}
				CloseableUtils.closeFinally(fileSource, null);
				break;
			case 2:
				final FileDescriptor body1 = (FileDescriptor) source;
				Intrinsics.checkNotNullParameter(sink, "sink");
				// The stream over the caller's descriptor is closed after writing, whether or not
				// the write failed.
				FileInputStream sink2 = new FileInputStream(body1);
				try {
					sink.buffer().writeAll(StreamAdapters.streamSource(sink2));
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						CloseableUtils.closeFinally(sink2, e);
					}
				}
				CloseableUtils.closeFinally(sink2, null);
				break;
			default:
				final ByteBlock body2 = (ByteBlock) source;
				Intrinsics.checkNotNullParameter(sink, "sink");
				sink.write(body2);
				break;
		}
	}
}
