package io.obdaza.proto.grpc;

import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.obdaza.proto.Query;
import io.obdaza.proto.Vtgate;

/**
 * <pre>
 * Obdaza is a service to automate MySQL sharding and scaling
 * beyond vttablet. It includes many features found in proxies
 * like MySQL Proxy. The client-server protocol is designed
 * to be compatible with a core subset of the mysql protocol:
 * http://dev.mysql.com/doc/internals/en/client-server-protocol.html
 * This allows it to use the existing python driver for load
 * testing. The main difference is in the grammar of the queries:
 * table names have keyspace prefixes, bind variables are encoded
 * differently, and the inclusion of target information.
 * The service works as follows:
 * To perform queries, use Execute or ExecuteBatch.
 * For a series of queries in a transaction, use Begin on the
 * first call, and set the Session field in the reply. For
 * subsequent queries, set the Session in the request.
 * On the last query, call Commit or Rollback instead of
 * Execute or ExecuteBatch. It's ok combine an Execute call
 * with a Commit or Rollback.
 * Special note about Python: For a query like '&lt;column&gt; = %(name)s',
 * vtgateconn passes a map indexed by "name" as bind_variables,
 * and "%(name)s" gets substituted as ":name" in the query
 * sent to vtgate. Map keys must be strings.  vtgateconn uses
 * the type of value to infer the type of bind variable to
 * send to vtgate.
 * </pre>
 */
public class ObdazaGrpc {

  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private ObdazaGrpc() {}

  /**
   * Fully qualified proto service name. Each method descriptor below repeats it as a literal, and
   * the two must stay equal. Client and server must also agree on it, because it forms the path
   * prefix of every call.
   */
  public static final String SERVICE_NAME = "vtgateservice.Obdaza";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteRequest,
      Vtgate.ExecuteResponse> METHOD_EXECUTE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "Execute"),
          ProtoUtils.marshaller(Vtgate.ExecuteRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteResponse.getDefaultInstance()));
  /**
   * Each descriptor pairs a full method name with a MethodType and with request and response
   * marshallers. generateFullMethodName joins the service and method with a slash, here giving
   * "vtgateservice.Obdaza/ExecuteShards". The server matches on that exact string, so renaming a
   * method on one side only makes the call fail as unknown. The default instances serve only as
   * prototypes the marshallers parse from.
   */
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteShardsRequest,
      Vtgate.ExecuteShardsResponse> METHOD_EXECUTE_SHARDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteShards"),
          ProtoUtils.marshaller(Vtgate.ExecuteShardsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteShardsResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteKeyspaceIdsRequest,
      Vtgate.ExecuteKeyspaceIdsResponse> METHOD_EXECUTE_KEYSPACE_IDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteKeyspaceIds"),
          ProtoUtils.marshaller(Vtgate.ExecuteKeyspaceIdsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteKeyspaceIdsResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteKeyRangesRequest,
      Vtgate.ExecuteKeyRangesResponse> METHOD_EXECUTE_KEY_RANGES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteKeyRanges"),
          ProtoUtils.marshaller(Vtgate.ExecuteKeyRangesRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteKeyRangesResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteEntityIdsRequest,
      Vtgate.ExecuteEntityIdsResponse> METHOD_EXECUTE_ENTITY_IDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteEntityIds"),
          ProtoUtils.marshaller(Vtgate.ExecuteEntityIdsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteEntityIdsResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteBatchRequest,
      Vtgate.ExecuteBatchResponse> METHOD_EXECUTE_BATCH =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteBatch"),
          ProtoUtils.marshaller(Vtgate.ExecuteBatchRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteBatchResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteBatchShardsRequest,
      Vtgate.ExecuteBatchShardsResponse> METHOD_EXECUTE_BATCH_SHARDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteBatchShards"),
          ProtoUtils.marshaller(Vtgate.ExecuteBatchShardsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteBatchShardsResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ExecuteBatchKeyspaceIdsRequest,
      Vtgate.ExecuteBatchKeyspaceIdsResponse> METHOD_EXECUTE_BATCH_KEYSPACE_IDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ExecuteBatchKeyspaceIds"),
          ProtoUtils.marshaller(Vtgate.ExecuteBatchKeyspaceIdsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ExecuteBatchKeyspaceIdsResponse.getDefaultInstance()));
  /**
   * SERVER_STREAMING means one request and any number of responses, zero included. The type must
   * agree with asyncServerStreamingCall in bindService and with the streaming helpers the stubs
   * use. A unary helper on this method fails as soon as a second response arrives.
   */
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.StreamExecuteRequest,
      Vtgate.StreamExecuteResponse> METHOD_STREAM_EXECUTE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "StreamExecute"),
          ProtoUtils.marshaller(Vtgate.StreamExecuteRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.StreamExecuteResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.StreamExecuteShardsRequest,
      Vtgate.StreamExecuteShardsResponse> METHOD_STREAM_EXECUTE_SHARDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "StreamExecuteShards"),
          ProtoUtils.marshaller(Vtgate.StreamExecuteShardsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.StreamExecuteShardsResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.StreamExecuteKeyspaceIdsRequest,
      Vtgate.StreamExecuteKeyspaceIdsResponse> METHOD_STREAM_EXECUTE_KEYSPACE_IDS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "StreamExecuteKeyspaceIds"),
          ProtoUtils.marshaller(Vtgate.StreamExecuteKeyspaceIdsRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.StreamExecuteKeyspaceIdsResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.StreamExecuteKeyRangesRequest,
      Vtgate.StreamExecuteKeyRangesResponse> METHOD_STREAM_EXECUTE_KEY_RANGES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "StreamExecuteKeyRanges"),
          ProtoUtils.marshaller(Vtgate.StreamExecuteKeyRangesRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.StreamExecuteKeyRangesResponse.getDefaultInstance()));
  /**
   * Begin, Commit and Rollback are separate unary calls. Following the class comment, the Session
   * returned by Begin must be set on each later request. The client carries that session from call
   * to call.
   */
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.BeginRequest,
      Vtgate.BeginResponse> METHOD_BEGIN =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "Begin"),
          ProtoUtils.marshaller(Vtgate.BeginRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.BeginResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.CommitRequest,
      Vtgate.CommitResponse> METHOD_COMMIT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "Commit"),
          ProtoUtils.marshaller(Vtgate.CommitRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.CommitResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.RollbackRequest,
      Vtgate.RollbackResponse> METHOD_ROLLBACK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "Rollback"),
          ProtoUtils.marshaller(Vtgate.RollbackRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.RollbackResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.ResolveTransactionRequest,
      Vtgate.ResolveTransactionResponse> METHOD_RESOLVE_TRANSACTION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "ResolveTransaction"),
          ProtoUtils.marshaller(Vtgate.ResolveTransactionRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.ResolveTransactionResponse.getDefaultInstance()));
  /**
   * The request type comes from Vtgate, but the response type is Query.MessageStreamResponse.
   * Changes to that Query message therefore reach this service as well.
   */
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.MessageStreamRequest,
      Query.MessageStreamResponse> METHOD_MESSAGE_STREAM =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "MessageStream"),
          ProtoUtils.marshaller(Vtgate.MessageStreamRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Query.MessageStreamResponse.getDefaultInstance()));
  /**
   * Unary acknowledgement. Like the stream above, it answers with a Query message, here
   * MessageAckResponse.
   */
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.MessageAckRequest,
      Query.MessageAckResponse> METHOD_MESSAGE_ACK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "MessageAck"),
          ProtoUtils.marshaller(Vtgate.MessageAckRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Query.MessageAckResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.SplitQueryRequest,
      Vtgate.SplitQueryResponse> METHOD_SPLIT_QUERY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "SplitQuery"),
          ProtoUtils.marshaller(Vtgate.SplitQueryRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.SplitQueryResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.GetSrvKeyspaceRequest,
      Vtgate.GetSrvKeyspaceResponse> METHOD_GET_SRV_KEYSPACE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "GetSrvKeyspace"),
          ProtoUtils.marshaller(Vtgate.GetSrvKeyspaceRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.GetSrvKeyspaceResponse.getDefaultInstance()));
  /**
   * UpdateStream is server-streaming. The future stub therefore has no method for it, since a
   * future holds a single value.
   */
  @io.grpc.ExperimentalApi
  public static final MethodDescriptor<Vtgate.UpdateStreamRequest,
      Vtgate.UpdateStreamResponse> METHOD_UPDATE_STREAM =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              "vtgateservice.Obdaza", "UpdateStream"),
          ProtoUtils.marshaller(Vtgate.UpdateStreamRequest.getDefaultInstance()),
          ProtoUtils.marshaller(Vtgate.UpdateStreamResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ObdazaStub newStub(io.grpc.Channel channel) {
    // The async stub covers every method shape. Results arrive on the caller's observer. The stub
    // only wraps the given channel and opens no connection of its own.
    return new ObdazaStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ObdazaBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub returns a unary response directly or throws StatusRuntimeException on a
    // non-OK status. Streaming methods return an Iterator whose hasNext and next block while they
    // wait for the next message.
    return new ObdazaBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ObdazaFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub offers only unary methods, because a ListenableFuture carries exactly one
    // value. The streaming methods are reached through the other two stubs.
    return new ObdazaFutureStub(channel);
  }

  /**
   * <pre>
   * Obdaza is a service to automate MySQL sharding and scaling
   * beyond vttablet. It includes many features found in proxies
   * like MySQL Proxy. The client-server protocol is designed
   * to be compatible with a core subset of the mysql protocol:
   * http://dev.mysql.com/doc/internals/en/client-server-protocol.html
   * This allows it to use the existing python driver for load
   * testing. The main difference is in the grammar of the queries:
   * table names have keyspace prefixes, bind variables are encoded
   * differently, and the inclusion of target information.
   * The service works as follows:
   * To perform queries, use Execute or ExecuteBatch.
   * For a series of queries in a transaction, use Begin on the
   * first call, and set the Session field in the reply. For
   * subsequent queries, set the Session in the request.
   * On the last query, call Commit or Rollback instead of
   * Execute or ExecuteBatch. It's ok combine an Execute call
   * with a Commit or Rollback.
   * Special note about Python: For a query like '&lt;column&gt; = %(name)s',
   * vtgateconn passes a map indexed by "name" as bind_variables,
   * and "%(name)s" gets substituted as ":name" in the query
   * sent to vtgate. Map keys must be strings.  vtgateconn uses
   * the type of value to infer the type of bind variable to
   * send to vtgate.
   * </pre>
   */
  public static abstract class ObdazaImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Query Section. Supports streaming and normal queries.
     * </pre>
     */
    public void execute(Vtgate.ExecuteRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteResponse> responseObserver) {
      // Default for any method a subclass does not override: the call fails on the observer with
      // status UNIMPLEMENTED. The streaming methods below use the same helper, which only reports
      // the error and so fits either call shape.
      asyncUnimplementedUnaryCall(METHOD_EXECUTE, responseObserver);
    }

    /**
     * Override to serve this method. The override owns responseObserver and must end it with one
     * onNext followed by onCompleted, or with onError. A unary call rejects a second response.
     */
    public void executeShards(Vtgate.ExecuteShardsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteShardsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_SHARDS, responseObserver);
    }

    public void executeKeyspaceIds(Vtgate.ExecuteKeyspaceIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteKeyspaceIdsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_KEYSPACE_IDS, responseObserver);
    }

    public void executeKeyRanges(Vtgate.ExecuteKeyRangesRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteKeyRangesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_KEY_RANGES, responseObserver);
    }

    public void executeEntityIds(Vtgate.ExecuteEntityIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteEntityIdsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_ENTITY_IDS, responseObserver);
    }

    public void executeBatch(Vtgate.ExecuteBatchRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_BATCH, responseObserver);
    }

    public void executeBatchShards(Vtgate.ExecuteBatchShardsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchShardsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_BATCH_SHARDS, responseObserver);
    }

    public void executeBatchKeyspaceIds(Vtgate.ExecuteBatchKeyspaceIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchKeyspaceIdsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXECUTE_BATCH_KEYSPACE_IDS, responseObserver);
    }

    /**
     * Override to serve the stream. It may call onNext any number of times, including none, then
     * must call onCompleted or onError. The call stays open until one of those is called.
     */
    public void streamExecute(Vtgate.StreamExecuteRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_STREAM_EXECUTE, responseObserver);
    }

    public void streamExecuteShards(Vtgate.StreamExecuteShardsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteShardsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_STREAM_EXECUTE_SHARDS, responseObserver);
    }

    public void streamExecuteKeyspaceIds(Vtgate.StreamExecuteKeyspaceIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteKeyspaceIdsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_STREAM_EXECUTE_KEYSPACE_IDS, responseObserver);
    }

    public void streamExecuteKeyRanges(Vtgate.StreamExecuteKeyRangesRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteKeyRangesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_STREAM_EXECUTE_KEY_RANGES, responseObserver);
    }

    /**
     * <pre>
     * Transaction Section.
     * 
     * </pre>
     */
    public void begin(Vtgate.BeginRequest request,
        io.grpc.stub.StreamObserver<Vtgate.BeginResponse> responseObserver) {
      // Begin answers once. Per the class comment, its reply carries the Session that later
      // requests must include.
      asyncUnimplementedUnaryCall(METHOD_BEGIN, responseObserver);
    }

    public void commit(Vtgate.CommitRequest request,
        io.grpc.stub.StreamObserver<Vtgate.CommitResponse> responseObserver) {
      // Commit ends the transaction named by the Session in the request, so the request must carry
      // the session from Begin.
      asyncUnimplementedUnaryCall(METHOD_COMMIT, responseObserver);
    }

    public void rollback(Vtgate.RollbackRequest request,
        io.grpc.stub.StreamObserver<Vtgate.RollbackResponse> responseObserver) {
      // Rollback likewise depends on the Session carried in the request.
      asyncUnimplementedUnaryCall(METHOD_ROLLBACK, responseObserver);
    }

    public void resolveTransaction(Vtgate.ResolveTransactionRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ResolveTransactionResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOLVE_TRANSACTION, responseObserver);
    }

    /**
     * <pre>
     * Message streaming
     * 
     * </pre>
     */
    public void messageStream(Vtgate.MessageStreamRequest request,
        io.grpc.stub.StreamObserver<Query.MessageStreamResponse> responseObserver) {
      // Server-streaming despite the unary helper. Until overridden, the stream ends at once with
      // UNIMPLEMENTED and sends no messages.
      asyncUnimplementedUnaryCall(METHOD_MESSAGE_STREAM, responseObserver);
    }

    public void messageAck(Vtgate.MessageAckRequest request,
        io.grpc.stub.StreamObserver<Query.MessageAckResponse> responseObserver) {
      // The acknowledgement is unary and answers with the Query message type, not a Vtgate one.
      asyncUnimplementedUnaryCall(METHOD_MESSAGE_ACK, responseObserver);
    }

    /**
     * <pre>
     * These functions should rarely be used, only if vttablet's
     * built-in sharding is not used.
     * Splitquery API.
     * 
     * </pre>
     */
    public void splitQuery(Vtgate.SplitQueryRequest request,
        io.grpc.stub.StreamObserver<Vtgate.SplitQueryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_SPLIT_QUERY, responseObserver);
    }

    /**
     * <pre>
     * GetSrvKeyspace is a convenience function to get SrvKeyspace.
     * </pre>
     */
    public void getSrvKeyspace(Vtgate.GetSrvKeyspaceRequest request,
        io.grpc.stub.StreamObserver<Vtgate.GetSrvKeyspaceResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_SRV_KEYSPACE, responseObserver);
    }

    /**
     * <pre>
     * UpdateStream streams UpdateStreamResponse messages.
     * </pre>
     */
    public void updateStream(Vtgate.UpdateStreamRequest request,
        io.grpc.stub.StreamObserver<Vtgate.UpdateStreamResponse> responseObserver) {
      // Server-streaming. Until overridden, the client's iterator or observer sees UNIMPLEMENTED
      // before any message.
      asyncUnimplementedUnaryCall(METHOD_UPDATE_STREAM, responseObserver);
    }

    /**
     * Registers every method with its handler on the implementation. The builder is keyed to
     * getServiceDescriptor(). build() rejects a descriptor method that was never added and an
     * added method the descriptor lacks, and adding a method twice fails, so a new method must go
     * into both lists. The adapter must match the descriptor's MethodType: asyncUnaryCall for
     * UNARY, asyncServerStreamingCall for SERVER_STREAMING.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_EXECUTE,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteRequest,
                Vtgate.ExecuteResponse>(
                  this, METHODID_EXECUTE)))
          .addMethod(
            METHOD_EXECUTE_SHARDS,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteShardsRequest,
                Vtgate.ExecuteShardsResponse>(
                  this, METHODID_EXECUTE_SHARDS)))
          .addMethod(
            METHOD_EXECUTE_KEYSPACE_IDS,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteKeyspaceIdsRequest,
                Vtgate.ExecuteKeyspaceIdsResponse>(
                  this, METHODID_EXECUTE_KEYSPACE_IDS)))
          .addMethod(
            METHOD_EXECUTE_KEY_RANGES,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteKeyRangesRequest,
                Vtgate.ExecuteKeyRangesResponse>(
                  this, METHODID_EXECUTE_KEY_RANGES)))
          .addMethod(
            METHOD_EXECUTE_ENTITY_IDS,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteEntityIdsRequest,
                Vtgate.ExecuteEntityIdsResponse>(
                  this, METHODID_EXECUTE_ENTITY_IDS)))
          .addMethod(
            METHOD_EXECUTE_BATCH,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteBatchRequest,
                Vtgate.ExecuteBatchResponse>(
                  this, METHODID_EXECUTE_BATCH)))
          .addMethod(
            METHOD_EXECUTE_BATCH_SHARDS,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteBatchShardsRequest,
                Vtgate.ExecuteBatchShardsResponse>(
                  this, METHODID_EXECUTE_BATCH_SHARDS)))
          .addMethod(
            METHOD_EXECUTE_BATCH_KEYSPACE_IDS,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ExecuteBatchKeyspaceIdsRequest,
                Vtgate.ExecuteBatchKeyspaceIdsResponse>(
                  this, METHODID_EXECUTE_BATCH_KEYSPACE_IDS)))
          .addMethod(
            METHOD_STREAM_EXECUTE,
            asyncServerStreamingCall(
              new MethodHandlers<
                Vtgate.StreamExecuteRequest,
                Vtgate.StreamExecuteResponse>(
                  this, METHODID_STREAM_EXECUTE)))
          .addMethod(
            METHOD_STREAM_EXECUTE_SHARDS,
            asyncServerStreamingCall(
              new MethodHandlers<
                Vtgate.StreamExecuteShardsRequest,
                Vtgate.StreamExecuteShardsResponse>(
                  this, METHODID_STREAM_EXECUTE_SHARDS)))
          .addMethod(
            METHOD_STREAM_EXECUTE_KEYSPACE_IDS,
            asyncServerStreamingCall(
              new MethodHandlers<
                Vtgate.StreamExecuteKeyspaceIdsRequest,
                Vtgate.StreamExecuteKeyspaceIdsResponse>(
                  this, METHODID_STREAM_EXECUTE_KEYSPACE_IDS)))
          .addMethod(
            METHOD_STREAM_EXECUTE_KEY_RANGES,
            asyncServerStreamingCall(
              new MethodHandlers<
                Vtgate.StreamExecuteKeyRangesRequest,
                Vtgate.StreamExecuteKeyRangesResponse>(
                  this, METHODID_STREAM_EXECUTE_KEY_RANGES)))
          .addMethod(
            METHOD_BEGIN,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.BeginRequest,
                Vtgate.BeginResponse>(
                  this, METHODID_BEGIN)))
          .addMethod(
            METHOD_COMMIT,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.CommitRequest,
                Vtgate.CommitResponse>(
                  this, METHODID_COMMIT)))
          .addMethod(
            METHOD_ROLLBACK,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.RollbackRequest,
                Vtgate.RollbackResponse>(
                  this, METHODID_ROLLBACK)))
          .addMethod(
            METHOD_RESOLVE_TRANSACTION,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.ResolveTransactionRequest,
                Vtgate.ResolveTransactionResponse>(
                  this, METHODID_RESOLVE_TRANSACTION)))
          .addMethod(
            METHOD_MESSAGE_STREAM,
            asyncServerStreamingCall(
              new MethodHandlers<
                Vtgate.MessageStreamRequest,
                Query.MessageStreamResponse>(
                  this, METHODID_MESSAGE_STREAM)))
          .addMethod(
            METHOD_MESSAGE_ACK,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.MessageAckRequest,
                Query.MessageAckResponse>(
                  this, METHODID_MESSAGE_ACK)))
          .addMethod(
            METHOD_SPLIT_QUERY,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.SplitQueryRequest,
                Vtgate.SplitQueryResponse>(
                  this, METHODID_SPLIT_QUERY)))
          .addMethod(
            METHOD_GET_SRV_KEYSPACE,
            asyncUnaryCall(
              new MethodHandlers<
                Vtgate.GetSrvKeyspaceRequest,
                Vtgate.GetSrvKeyspaceResponse>(
                  this, METHODID_GET_SRV_KEYSPACE)))
          .addMethod(
            METHOD_UPDATE_STREAM,
            asyncServerStreamingCall(
              new MethodHandlers<
                Vtgate.UpdateStreamRequest,
                Vtgate.UpdateStreamResponse>(
                  this, METHODID_UPDATE_STREAM)))
          .build();
    }
  }

  /**
   * <pre>
   * Obdaza is a service to automate MySQL sharding and scaling
   * beyond vttablet. It includes many features found in proxies
   * like MySQL Proxy. The client-server protocol is designed
   * to be compatible with a core subset of the mysql protocol:
   * http://dev.mysql.com/doc/internals/en/client-server-protocol.html
   * This allows it to use the existing python driver for load
   * testing. The main difference is in the grammar of the queries:
   * table names have keyspace prefixes, bind variables are encoded
   * differently, and the inclusion of target information.
   * The service works as follows:
   * To perform queries, use Execute or ExecuteBatch.
   * For a series of queries in a transaction, use Begin on the
   * first call, and set the Session field in the reply. For
   * subsequent queries, set the Session in the request.
   * On the last query, call Commit or Rollback instead of
   * Execute or ExecuteBatch. It's ok combine an Execute call
   * with a Commit or Rollback.
   * Special note about Python: For a query like '&lt;column&gt; = %(name)s',
   * vtgateconn passes a map indexed by "name" as bind_variables,
   * and "%(name)s" gets substituted as ":name" in the query
   * sent to vtgate. Map keys must be strings.  vtgateconn uses
   * the type of value to infer the type of bind variable to
   * send to vtgate.
   * </pre>
   */
  public static final class ObdazaStub extends io.grpc.stub.AbstractStub<ObdazaStub> {
    /**
     * The constructors are private, so instances come only from newStub or from build.
     */
    private ObdazaStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ObdazaStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to produce a copy whenever call options change, for example through
     * withDeadlineAfter. The copy shares the channel, and the original stub keeps its old options.
     */
    @java.lang.Override
    protected ObdazaStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ObdazaStub(channel, callOptions);
    }

    /**
     * <pre>
     * Query Section. Supports streaming and normal queries.
     * </pre>
     */
    public void execute(Vtgate.ExecuteRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteResponse> responseObserver) {
      // Each call opens a new ClientCall with the stub's current options. The observer receives
      // one onNext followed by onCompleted, or a single onError.
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE, getCallOptions()), request, responseObserver);
    }

    public void executeShards(Vtgate.ExecuteShardsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteShardsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_SHARDS, getCallOptions()), request, responseObserver);
    }

    public void executeKeyspaceIds(Vtgate.ExecuteKeyspaceIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteKeyspaceIdsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_KEYSPACE_IDS, getCallOptions()), request, responseObserver);
    }

    public void executeKeyRanges(Vtgate.ExecuteKeyRangesRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteKeyRangesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_KEY_RANGES, getCallOptions()), request, responseObserver);
    }

    public void executeEntityIds(Vtgate.ExecuteEntityIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteEntityIdsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_ENTITY_IDS, getCallOptions()), request, responseObserver);
    }

    public void executeBatch(Vtgate.ExecuteBatchRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_BATCH, getCallOptions()), request, responseObserver);
    }

    public void executeBatchShards(Vtgate.ExecuteBatchShardsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchShardsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_BATCH_SHARDS, getCallOptions()), request, responseObserver);
    }

    public void executeBatchKeyspaceIds(Vtgate.ExecuteBatchKeyspaceIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchKeyspaceIdsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_BATCH_KEYSPACE_IDS, getCallOptions()), request, responseObserver);
    }

    public void streamExecute(Vtgate.StreamExecuteRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteResponse> responseObserver) {
      // The observer receives onNext once per streamed response, then onCompleted or onError. The
      // method returns before any response arrives.
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_STREAM_EXECUTE, getCallOptions()), request, responseObserver);
    }

    public void streamExecuteShards(Vtgate.StreamExecuteShardsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteShardsResponse> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_STREAM_EXECUTE_SHARDS, getCallOptions()), request, responseObserver);
    }

    public void streamExecuteKeyspaceIds(Vtgate.StreamExecuteKeyspaceIdsRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteKeyspaceIdsResponse> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_STREAM_EXECUTE_KEYSPACE_IDS, getCallOptions()), request, responseObserver);
    }

    public void streamExecuteKeyRanges(Vtgate.StreamExecuteKeyRangesRequest request,
        io.grpc.stub.StreamObserver<Vtgate.StreamExecuteKeyRangesResponse> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_STREAM_EXECUTE_KEY_RANGES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Transaction Section.
     * 
     * </pre>
     */
    public void begin(Vtgate.BeginRequest request,
        io.grpc.stub.StreamObserver<Vtgate.BeginResponse> responseObserver) {
      // Begin's reply carries the Session that the caller must copy into later requests.
      asyncUnaryCall(
          getChannel().newCall(METHOD_BEGIN, getCallOptions()), request, responseObserver);
    }

    public void commit(Vtgate.CommitRequest request,
        io.grpc.stub.StreamObserver<Vtgate.CommitResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_COMMIT, getCallOptions()), request, responseObserver);
    }

    public void rollback(Vtgate.RollbackRequest request,
        io.grpc.stub.StreamObserver<Vtgate.RollbackResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_ROLLBACK, getCallOptions()), request, responseObserver);
    }

    public void resolveTransaction(Vtgate.ResolveTransactionRequest request,
        io.grpc.stub.StreamObserver<Vtgate.ResolveTransactionResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOLVE_TRANSACTION, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Message streaming
     * 
     * </pre>
     */
    public void messageStream(Vtgate.MessageStreamRequest request,
        io.grpc.stub.StreamObserver<Query.MessageStreamResponse> responseObserver) {
      // Streams messages to the observer until the server ends the call or it is cancelled.
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_MESSAGE_STREAM, getCallOptions()), request, responseObserver);
    }

    public void messageAck(Vtgate.MessageAckRequest request,
        io.grpc.stub.StreamObserver<Query.MessageAckResponse> responseObserver) {
      // Unary acknowledgement; the observer receives a Query.MessageAckResponse.
      asyncUnaryCall(
          getChannel().newCall(METHOD_MESSAGE_ACK, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * These functions should rarely be used, only if vttablet's
     * built-in sharding is not used.
     * Splitquery API.
     * 
     * </pre>
     */
    public void splitQuery(Vtgate.SplitQueryRequest request,
        io.grpc.stub.StreamObserver<Vtgate.SplitQueryResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_SPLIT_QUERY, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * GetSrvKeyspace is a convenience function to get SrvKeyspace.
     * </pre>
     */
    public void getSrvKeyspace(Vtgate.GetSrvKeyspaceRequest request,
        io.grpc.stub.StreamObserver<Vtgate.GetSrvKeyspaceResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_SRV_KEYSPACE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * UpdateStream streams UpdateStreamResponse messages.
     * </pre>
     */
    public void updateStream(Vtgate.UpdateStreamRequest request,
        io.grpc.stub.StreamObserver<Vtgate.UpdateStreamResponse> responseObserver) {
      // Returns at once. Updates arrive on the observer as the server sends them.
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_UPDATE_STREAM, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * Obdaza is a service to automate MySQL sharding and scaling
   * beyond vttablet. It includes many features found in proxies
   * like MySQL Proxy. The client-server protocol is designed
   * to be compatible with a core subset of the mysql protocol:
   * http://dev.mysql.com/doc/internals/en/client-server-protocol.html
   * This allows it to use the existing python driver for load
   * testing. The main difference is in the grammar of the queries:
   * table names have keyspace prefixes, bind variables are encoded
   * differently, and the inclusion of target information.
   * The service works as follows:
   * To perform queries, use Execute or ExecuteBatch.
   * For a series of queries in a transaction, use Begin on the
   * first call, and set the Session field in the reply. For
   * subsequent queries, set the Session in the request.
   * On the last query, call Commit or Rollback instead of
   * Execute or ExecuteBatch. It's ok combine an Execute call
   * with a Commit or Rollback.
   * Special note about Python: For a query like '&lt;column&gt; = %(name)s',
   * vtgateconn passes a map indexed by "name" as bind_variables,
   * and "%(name)s" gets substituted as ":name" in the query
   * sent to vtgate. Map keys must be strings.  vtgateconn uses
   * the type of value to infer the type of bind variable to
   * send to vtgate.
   * </pre>
   */
  public static final class ObdazaBlockingStub extends io.grpc.stub.AbstractStub<ObdazaBlockingStub> {
    /**
     * Private like the async stub's constructors; instances come from newBlockingStub or from
     * build.
     */
    private ObdazaBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ObdazaBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when options change. The copy keeps the channel and carries the new
     * options.
     */
    @java.lang.Override
    protected ObdazaBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ObdazaBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Query Section. Supports streaming and normal queries.
     * </pre>
     */
    public Vtgate.ExecuteResponse execute(Vtgate.ExecuteRequest request) {
      // Blocks the calling thread until the response arrives. A non-OK status is thrown as
      // StatusRuntimeException, never returned.
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE, getCallOptions(), request);
    }

    public Vtgate.ExecuteShardsResponse executeShards(Vtgate.ExecuteShardsRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_SHARDS, getCallOptions(), request);
    }

    public Vtgate.ExecuteKeyspaceIdsResponse executeKeyspaceIds(Vtgate.ExecuteKeyspaceIdsRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_KEYSPACE_IDS, getCallOptions(), request);
    }

    public Vtgate.ExecuteKeyRangesResponse executeKeyRanges(Vtgate.ExecuteKeyRangesRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_KEY_RANGES, getCallOptions(), request);
    }

    public Vtgate.ExecuteEntityIdsResponse executeEntityIds(Vtgate.ExecuteEntityIdsRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_ENTITY_IDS, getCallOptions(), request);
    }

    public Vtgate.ExecuteBatchResponse executeBatch(Vtgate.ExecuteBatchRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_BATCH, getCallOptions(), request);
    }

    public Vtgate.ExecuteBatchShardsResponse executeBatchShards(Vtgate.ExecuteBatchShardsRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_BATCH_SHARDS, getCallOptions(), request);
    }

    public Vtgate.ExecuteBatchKeyspaceIdsResponse executeBatchKeyspaceIds(Vtgate.ExecuteBatchKeyspaceIdsRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXECUTE_BATCH_KEYSPACE_IDS, getCallOptions(), request);
    }

    public java.util.Iterator<Vtgate.StreamExecuteResponse> streamExecute(
        Vtgate.StreamExecuteRequest request) {
      // Returns without waiting. Each hasNext or next blocks for the next message, and an error
      // status is thrown from them, possibly after some messages were already read.
      return blockingServerStreamingCall(
          getChannel(), METHOD_STREAM_EXECUTE, getCallOptions(), request);
    }

    public java.util.Iterator<Vtgate.StreamExecuteShardsResponse> streamExecuteShards(
        Vtgate.StreamExecuteShardsRequest request) {
      return blockingServerStreamingCall(
          getChannel(), METHOD_STREAM_EXECUTE_SHARDS, getCallOptions(), request);
    }

    public java.util.Iterator<Vtgate.StreamExecuteKeyspaceIdsResponse> streamExecuteKeyspaceIds(
        Vtgate.StreamExecuteKeyspaceIdsRequest request) {
      return blockingServerStreamingCall(
          getChannel(), METHOD_STREAM_EXECUTE_KEYSPACE_IDS, getCallOptions(), request);
    }

    public java.util.Iterator<Vtgate.StreamExecuteKeyRangesResponse> streamExecuteKeyRanges(
        Vtgate.StreamExecuteKeyRangesRequest request) {
      return blockingServerStreamingCall(
          getChannel(), METHOD_STREAM_EXECUTE_KEY_RANGES, getCallOptions(), request);
    }

    /**
     * <pre>
     * Transaction Section.
     * 
     * </pre>
     */
    public Vtgate.BeginResponse begin(Vtgate.BeginRequest request) {
      // Blocks until Begin replies. The returned response holds the Session for later requests.
      return blockingUnaryCall(
          getChannel(), METHOD_BEGIN, getCallOptions(), request);
    }

    public Vtgate.CommitResponse commit(Vtgate.CommitRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_COMMIT, getCallOptions(), request);
    }

    public Vtgate.RollbackResponse rollback(Vtgate.RollbackRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_ROLLBACK, getCallOptions(), request);
    }

    public Vtgate.ResolveTransactionResponse resolveTransaction(Vtgate.ResolveTransactionRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOLVE_TRANSACTION, getCallOptions(), request);
    }

    /**
     * <pre>
     * Message streaming
     * 
     * </pre>
     */
    public java.util.Iterator<Query.MessageStreamResponse> messageStream(
        Vtgate.MessageStreamRequest request) {
      // The iterator ends when the server completes the stream. It blocks while no message is
      // waiting.
      return blockingServerStreamingCall(
          getChannel(), METHOD_MESSAGE_STREAM, getCallOptions(), request);
    }

    public Query.MessageAckResponse messageAck(Vtgate.MessageAckRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MESSAGE_ACK, getCallOptions(), request);
    }

    /**
     * <pre>
     * These functions should rarely be used, only if vttablet's
     * built-in sharding is not used.
     * Splitquery API.
     * 
     * </pre>
     */
    public Vtgate.SplitQueryResponse splitQuery(Vtgate.SplitQueryRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_SPLIT_QUERY, getCallOptions(), request);
    }

    /**
     * <pre>
     * GetSrvKeyspace is a convenience function to get SrvKeyspace.
     * </pre>
     */
    public Vtgate.GetSrvKeyspaceResponse getSrvKeyspace(Vtgate.GetSrvKeyspaceRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_SRV_KEYSPACE, getCallOptions(), request);
    }

    /**
     * <pre>
     * UpdateStream streams UpdateStreamResponse messages.
     * </pre>
     */
    public java.util.Iterator<Vtgate.UpdateStreamResponse> updateStream(
        Vtgate.UpdateStreamRequest request) {
      // Blocks per element like the other streaming methods. An error arrives as an exception from
      // the iterator.
      return blockingServerStreamingCall(
          getChannel(), METHOD_UPDATE_STREAM, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Obdaza is a service to automate MySQL sharding and scaling
   * beyond vttablet. It includes many features found in proxies
   * like MySQL Proxy. The client-server protocol is designed
   * to be compatible with a core subset of the mysql protocol:
   * http://dev.mysql.com/doc/internals/en/client-server-protocol.html
   * This allows it to use the existing python driver for load
   * testing. The main difference is in the grammar of the queries:
   * table names have keyspace prefixes, bind variables are encoded
   * differently, and the inclusion of target information.
   * The service works as follows:
   * To perform queries, use Execute or ExecuteBatch.
   * For a series of queries in a transaction, use Begin on the
   * first call, and set the Session field in the reply. For
   * subsequent queries, set the Session in the request.
   * On the last query, call Commit or Rollback instead of
   * Execute or ExecuteBatch. It's ok combine an Execute call
   * with a Commit or Rollback.
   * Special note about Python: For a query like '&lt;column&gt; = %(name)s',
   * vtgateconn passes a map indexed by "name" as bind_variables,
   * and "%(name)s" gets substituted as ":name" in the query
   * sent to vtgate. Map keys must be strings.  vtgateconn uses
   * the type of value to infer the type of bind variable to
   * send to vtgate.
   * </pre>
   */
  public static final class ObdazaFutureStub extends io.grpc.stub.AbstractStub<ObdazaFutureStub> {
    /**
     * Private; instances come from newFutureStub or from build.
     */
    private ObdazaFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ObdazaFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when options change. The copy keeps the channel and carries the new
     * options.
     */
    @java.lang.Override
    protected ObdazaFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ObdazaFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Query Section. Supports streaming and normal queries.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteResponse> execute(
        Vtgate.ExecuteRequest request) {
      // Returns a future right away. It completes with the response or fails with the call's error
      // status. Cancelling the future cancels the call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteShardsResponse> executeShards(
        Vtgate.ExecuteShardsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_SHARDS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteKeyspaceIdsResponse> executeKeyspaceIds(
        Vtgate.ExecuteKeyspaceIdsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_KEYSPACE_IDS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteKeyRangesResponse> executeKeyRanges(
        Vtgate.ExecuteKeyRangesRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_KEY_RANGES, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteEntityIdsResponse> executeEntityIds(
        Vtgate.ExecuteEntityIdsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_ENTITY_IDS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteBatchResponse> executeBatch(
        Vtgate.ExecuteBatchRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_BATCH, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteBatchShardsResponse> executeBatchShards(
        Vtgate.ExecuteBatchShardsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_BATCH_SHARDS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ExecuteBatchKeyspaceIdsResponse> executeBatchKeyspaceIds(
        Vtgate.ExecuteBatchKeyspaceIdsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXECUTE_BATCH_KEYSPACE_IDS, getCallOptions()), request);
    }

    /**
     * <pre>
     * Transaction Section.
     * 
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Vtgate.BeginResponse> begin(
        Vtgate.BeginRequest request) {
      // The future's value carries the Session that later requests must include.
      return futureUnaryCall(
          getChannel().newCall(METHOD_BEGIN, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.CommitResponse> commit(
        Vtgate.CommitRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_COMMIT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.RollbackResponse> rollback(
        Vtgate.RollbackRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_ROLLBACK, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Vtgate.ResolveTransactionResponse> resolveTransaction(
        Vtgate.ResolveTransactionRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOLVE_TRANSACTION, getCallOptions()), request);
    }

    /**
     * Unary acknowledgement as a future. Its value is the Query message, not a Vtgate one.
     */
    public com.google.common.util.concurrent.ListenableFuture<Query.MessageAckResponse> messageAck(
        Vtgate.MessageAckRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MESSAGE_ACK, getCallOptions()), request);
    }

    /**
     * <pre>
     * These functions should rarely be used, only if vttablet's
     * built-in sharding is not used.
     * Splitquery API.
     * 
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Vtgate.SplitQueryResponse> splitQuery(
        Vtgate.SplitQueryRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_SPLIT_QUERY, getCallOptions()), request);
    }

    /**
     * <pre>
     * GetSrvKeyspace is a convenience function to get SrvKeyspace.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Vtgate.GetSrvKeyspaceResponse> getSrvKeyspace(
        Vtgate.GetSrvKeyspaceRequest request) {
      // Completes once with the keyspace response or fails with the call's status.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_SRV_KEYSPACE, getCallOptions()), request);
    }
  }

  /**
   * These ids are private dispatch keys and never go on the wire; the wire carries the full method
   * name instead. The 21 methods use ids 0 to 20. Each id must be unique and must have a matching
   * case in MethodHandlers.invoke, or calls to that method end in AssertionError.
   */
  private static final int METHODID_EXECUTE = 0;
  private static final int METHODID_EXECUTE_SHARDS = 1;
  private static final int METHODID_EXECUTE_KEYSPACE_IDS = 2;
  private static final int METHODID_EXECUTE_KEY_RANGES = 3;
  private static final int METHODID_EXECUTE_ENTITY_IDS = 4;
  private static final int METHODID_EXECUTE_BATCH = 5;
  private static final int METHODID_EXECUTE_BATCH_SHARDS = 6;
  private static final int METHODID_EXECUTE_BATCH_KEYSPACE_IDS = 7;
  private static final int METHODID_STREAM_EXECUTE = 8;
  private static final int METHODID_STREAM_EXECUTE_SHARDS = 9;
  private static final int METHODID_STREAM_EXECUTE_KEYSPACE_IDS = 10;
  private static final int METHODID_STREAM_EXECUTE_KEY_RANGES = 11;
  private static final int METHODID_BEGIN = 12;
  private static final int METHODID_COMMIT = 13;
  private static final int METHODID_ROLLBACK = 14;
  private static final int METHODID_RESOLVE_TRANSACTION = 15;
  private static final int METHODID_MESSAGE_STREAM = 16;
  private static final int METHODID_MESSAGE_ACK = 17;
  private static final int METHODID_SPLIT_QUERY = 18;
  private static final int METHODID_GET_SRV_KEYSPACE = 19;
  private static final int METHODID_UPDATE_STREAM = 20;

  /**
   * A single handler class serves every method. It implements all four ServerCalls method shapes,
   * so the same type can be passed to asyncUnaryCall or asyncServerStreamingCall. The methodId
   * given at construction chooses the target method at call time.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose methods receive every call. bindService gives the same instance to
     * each handler it creates.
     */
    private final ObdazaImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(ObdazaImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary and server-streaming calls. The unchecked casts rely on bindService
     * giving each handler the id of the same method whose descriptor it is registered under. If an
     * id were paired with another method's descriptor, the mismatch would only show as a
     * ClassCastException when that method is first called.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case casts to the request and response types of exactly one method. Keep the cases in
      // step with the METHODID constants and with the handlers built in bindService.
      switch (methodId) {
        case METHODID_EXECUTE:
          serviceImpl.execute((Vtgate.ExecuteRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_SHARDS:
          serviceImpl.executeShards((Vtgate.ExecuteShardsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteShardsResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_KEYSPACE_IDS:
          serviceImpl.executeKeyspaceIds((Vtgate.ExecuteKeyspaceIdsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteKeyspaceIdsResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_KEY_RANGES:
          serviceImpl.executeKeyRanges((Vtgate.ExecuteKeyRangesRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteKeyRangesResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_ENTITY_IDS:
          serviceImpl.executeEntityIds((Vtgate.ExecuteEntityIdsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteEntityIdsResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_BATCH:
          serviceImpl.executeBatch((Vtgate.ExecuteBatchRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_BATCH_SHARDS:
          serviceImpl.executeBatchShards((Vtgate.ExecuteBatchShardsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchShardsResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_BATCH_KEYSPACE_IDS:
          serviceImpl.executeBatchKeyspaceIds((Vtgate.ExecuteBatchKeyspaceIdsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ExecuteBatchKeyspaceIdsResponse>) responseObserver);
          break;
        case METHODID_STREAM_EXECUTE:
          serviceImpl.streamExecute((Vtgate.StreamExecuteRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.StreamExecuteResponse>) responseObserver);
          break;
        case METHODID_STREAM_EXECUTE_SHARDS:
          serviceImpl.streamExecuteShards((Vtgate.StreamExecuteShardsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.StreamExecuteShardsResponse>) responseObserver);
          break;
        case METHODID_STREAM_EXECUTE_KEYSPACE_IDS:
          serviceImpl.streamExecuteKeyspaceIds((Vtgate.StreamExecuteKeyspaceIdsRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.StreamExecuteKeyspaceIdsResponse>) responseObserver);
          break;
        case METHODID_STREAM_EXECUTE_KEY_RANGES:
          serviceImpl.streamExecuteKeyRanges((Vtgate.StreamExecuteKeyRangesRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.StreamExecuteKeyRangesResponse>) responseObserver);
          break;
        case METHODID_BEGIN:
          serviceImpl.begin((Vtgate.BeginRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.BeginResponse>) responseObserver);
          break;
        case METHODID_COMMIT:
          serviceImpl.commit((Vtgate.CommitRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.CommitResponse>) responseObserver);
          break;
        case METHODID_ROLLBACK:
          serviceImpl.rollback((Vtgate.RollbackRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.RollbackResponse>) responseObserver);
          break;
        case METHODID_RESOLVE_TRANSACTION:
          serviceImpl.resolveTransaction((Vtgate.ResolveTransactionRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.ResolveTransactionResponse>) responseObserver);
          break;
        case METHODID_MESSAGE_STREAM:
          serviceImpl.messageStream((Vtgate.MessageStreamRequest) request,
              (io.grpc.stub.StreamObserver<Query.MessageStreamResponse>) responseObserver);
          break;
        case METHODID_MESSAGE_ACK:
          serviceImpl.messageAck((Vtgate.MessageAckRequest) request,
              (io.grpc.stub.StreamObserver<Query.MessageAckResponse>) responseObserver);
          break;
        case METHODID_SPLIT_QUERY:
          serviceImpl.splitQuery((Vtgate.SplitQueryRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.SplitQueryResponse>) responseObserver);
          break;
        case METHODID_GET_SRV_KEYSPACE:
          serviceImpl.getSrvKeyspace((Vtgate.GetSrvKeyspaceRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.GetSrvKeyspaceResponse>) responseObserver);
          break;
        case METHODID_UPDATE_STREAM:
          serviceImpl.updateStream((Vtgate.UpdateStreamRequest) request,
              (io.grpc.stub.StreamObserver<Vtgate.UpdateStreamResponse>) responseObserver);
          break;
        // Reached only for an id that has no case above. bindService passes only ids listed here,
        // so a new id needs both a constant and a case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. No method of this service uses
     * either shape, so the switch has no case and any call that reaches here throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on each call. Every method appears once. The descriptor checks that
   * each full method name falls under SERVICE_NAME and that no name repeats, so a mistyped service
   * literal in a descriptor above fails here at bind time, not at call time.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_EXECUTE,
        METHOD_EXECUTE_SHARDS,
        METHOD_EXECUTE_KEYSPACE_IDS,
        METHOD_EXECUTE_KEY_RANGES,
        METHOD_EXECUTE_ENTITY_IDS,
        METHOD_EXECUTE_BATCH,
        METHOD_EXECUTE_BATCH_SHARDS,
        METHOD_EXECUTE_BATCH_KEYSPACE_IDS,
        METHOD_STREAM_EXECUTE,
        METHOD_STREAM_EXECUTE_SHARDS,
        METHOD_STREAM_EXECUTE_KEYSPACE_IDS,
        METHOD_STREAM_EXECUTE_KEY_RANGES,
        METHOD_BEGIN,
        METHOD_COMMIT,
        METHOD_ROLLBACK,
        METHOD_RESOLVE_TRANSACTION,
        METHOD_MESSAGE_STREAM,
        METHOD_MESSAGE_ACK,
        METHOD_SPLIT_QUERY,
        METHOD_GET_SRV_KEYSPACE,
        METHOD_UPDATE_STREAM);
  }

}
