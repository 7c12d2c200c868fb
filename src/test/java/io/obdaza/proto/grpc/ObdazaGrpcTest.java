package io.obdaza.proto.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import io.obdaza.proto.Query;
import io.obdaza.proto.Vtgate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Calls every job of the service through the stubs, against an in-process server. */
public class ObdazaGrpcTest {

  /** The server side: each answer is computed from its request. */
  static class TestServer extends ObdazaGrpc.ObdazaImplBase {
    final AtomicLong nextTransaction = new AtomicLong(1);
    final Map<Long, String> ended = new ConcurrentHashMap<>();
    final List<Long> resolved = new ArrayList<>();
    final Map<String, List<String>> pending = new ConcurrentHashMap<>();

    /** One row of the given values, under a field that names where they came from. */
    static Query.QueryResult result(String field, List<ByteString> values) {
      return Query.QueryResult.newBuilder()
          .addFields(Query.Field.newBuilder().setName(field).setType("VARBINARY"))
          .setRowsAffected(values.size())
          .addRows(Query.Row.newBuilder().addAllValues(values))
          .build();
    }

    static Query.QueryResult result(String field, String value) {
      return result(field, List.of(ByteString.copyFromUtf8(value)));
    }

    static <T> void answer(StreamObserver<T> observer, T response) {
      observer.onNext(response);
      observer.onCompleted();
    }

    /** Streams one part for each value. */
    static <T> void stream(StreamObserver<T> observer, List<ByteString> values,
        Function<Query.QueryResult, T> wrap) {
      for (ByteString value : values) {
        observer.onNext(wrap.apply(result("part", List.of(value))));
      }
      observer.onCompleted();
    }

    @Override
    public void execute(Vtgate.ExecuteRequest request,
        StreamObserver<Vtgate.ExecuteResponse> observer) {
      List<ByteString> values = new ArrayList<>();
      values.add(ByteString.copyFromUtf8(request.getQuery().getSql()));
      request.getQuery().getBindVariablesMap().values().forEach(v -> values.add(v.getValue()));
      answer(observer, Vtgate.ExecuteResponse.newBuilder()
          .setSession(request.getSession()).setResult(result("sql", values)).build());
    }

    @Override
    public void executeShards(Vtgate.ExecuteShardsRequest request,
        StreamObserver<Vtgate.ExecuteShardsResponse> observer) {
      answer(observer, Vtgate.ExecuteShardsResponse.newBuilder().setSession(request.getSession())
          .setResult(result(request.getKeyspace(), request.getShardsList().asByteStringList()))
          .build());
    }

    @Override
    public void executeKeyspaceIds(Vtgate.ExecuteKeyspaceIdsRequest request,
        StreamObserver<Vtgate.ExecuteKeyspaceIdsResponse> observer) {
      answer(observer, Vtgate.ExecuteKeyspaceIdsResponse.newBuilder()
          .setSession(request.getSession())
          .setResult(result(request.getKeyspace(), request.getKeyspaceIdsList())).build());
    }

    @Override
    public void executeKeyRanges(Vtgate.ExecuteKeyRangesRequest request,
        StreamObserver<Vtgate.ExecuteKeyRangesResponse> observer) {
      List<ByteString> starts = new ArrayList<>();
      request.getKeyRangesList().forEach(range -> starts.add(range.getStart()));
      answer(observer, Vtgate.ExecuteKeyRangesResponse.newBuilder()
          .setSession(request.getSession())
          .setResult(result(request.getKeyspace(), starts)).build());
    }

    @Override
    public void executeEntityIds(Vtgate.ExecuteEntityIdsRequest request,
        StreamObserver<Vtgate.ExecuteEntityIdsResponse> observer) {
      List<ByteString> ids = new ArrayList<>();
      request.getEntityIdsList().forEach(id -> ids.add(id.getKeyspaceId()));
      answer(observer, Vtgate.ExecuteEntityIdsResponse.newBuilder()
          .setSession(request.getSession())
          .setResult(result(request.getEntityColumnName(), ids)).build());
    }

    @Override
    public void executeBatch(Vtgate.ExecuteBatchRequest request,
        StreamObserver<Vtgate.ExecuteBatchResponse> observer) {
      Vtgate.ExecuteBatchResponse.Builder response =
          Vtgate.ExecuteBatchResponse.newBuilder().setSession(request.getSession());
      request.getQueriesList().forEach(q -> response.addResults(result("sql", q.getSql())));
      answer(observer, response.build());
    }

    @Override
    public void executeBatchShards(Vtgate.ExecuteBatchShardsRequest request,
        StreamObserver<Vtgate.ExecuteBatchShardsResponse> observer) {
      Vtgate.ExecuteBatchShardsResponse.Builder response =
          Vtgate.ExecuteBatchShardsResponse.newBuilder().setSession(request.getSession());
      request.getQueriesList().forEach(q -> response.addResults(
          result(q.getKeyspace(), q.getQuery().getSql())));
      answer(observer, response.build());
    }

    @Override
    public void executeBatchKeyspaceIds(Vtgate.ExecuteBatchKeyspaceIdsRequest request,
        StreamObserver<Vtgate.ExecuteBatchKeyspaceIdsResponse> observer) {
      Vtgate.ExecuteBatchKeyspaceIdsResponse.Builder response =
          Vtgate.ExecuteBatchKeyspaceIdsResponse.newBuilder().setSession(request.getSession());
      request.getQueriesList().forEach(q -> response.addResults(
          result(q.getKeyspace(), q.getQuery().getSql())));
      answer(observer, response.build());
    }

    @Override
    public void streamExecute(Vtgate.StreamExecuteRequest request,
        StreamObserver<Vtgate.StreamExecuteResponse> observer) {
      List<ByteString> words = new ArrayList<>();
      for (String word : request.getQuery().getSql().split(" ")) {
        words.add(ByteString.copyFromUtf8(word));
      }
      stream(observer, words, r -> Vtgate.StreamExecuteResponse.newBuilder().setResult(r).build());
    }

    @Override
    public void streamExecuteShards(Vtgate.StreamExecuteShardsRequest request,
        StreamObserver<Vtgate.StreamExecuteShardsResponse> observer) {
      stream(observer, request.getShardsList().asByteStringList(),
          r -> Vtgate.StreamExecuteShardsResponse.newBuilder().setResult(r).build());
    }

    @Override
    public void streamExecuteKeyspaceIds(Vtgate.StreamExecuteKeyspaceIdsRequest request,
        StreamObserver<Vtgate.StreamExecuteKeyspaceIdsResponse> observer) {
      stream(observer, request.getKeyspaceIdsList(),
          r -> Vtgate.StreamExecuteKeyspaceIdsResponse.newBuilder().setResult(r).build());
    }

    @Override
    public void streamExecuteKeyRanges(Vtgate.StreamExecuteKeyRangesRequest request,
        StreamObserver<Vtgate.StreamExecuteKeyRangesResponse> observer) {
      List<ByteString> starts = new ArrayList<>();
      request.getKeyRangesList().forEach(range -> starts.add(range.getStart()));
      stream(observer, starts,
          r -> Vtgate.StreamExecuteKeyRangesResponse.newBuilder().setResult(r).build());
    }

    @Override
    public void begin(Vtgate.BeginRequest request, StreamObserver<Vtgate.BeginResponse> observer) {
      answer(observer, Vtgate.BeginResponse.newBuilder().setSession(
          Vtgate.Session.newBuilder().setTransactionId(nextTransaction.getAndIncrement())).build());
    }

    @Override
    public void commit(Vtgate.CommitRequest request,
        StreamObserver<Vtgate.CommitResponse> observer) {
      ended.put(request.getSession().getTransactionId(), "commit");
      answer(observer, Vtgate.CommitResponse.getDefaultInstance());
    }

    @Override
    public void rollback(Vtgate.RollbackRequest request,
        StreamObserver<Vtgate.RollbackResponse> observer) {
      ended.put(request.getSession().getTransactionId(), "rollback");
      answer(observer, Vtgate.RollbackResponse.getDefaultInstance());
    }

    @Override
    public void resolveTransaction(Vtgate.ResolveTransactionRequest request,
        StreamObserver<Vtgate.ResolveTransactionResponse> observer) {
      resolved.add(request.getTransactionId());
      answer(observer, Vtgate.ResolveTransactionResponse.getDefaultInstance());
    }

    @Override
    public void messageStream(Vtgate.MessageStreamRequest request,
        StreamObserver<Query.MessageStreamResponse> observer) {
      for (String message : pending.getOrDefault(request.getKeyspace() + "." + request.getName(),
          List.of())) {
        observer.onNext(Query.MessageStreamResponse.newBuilder()
            .setResult(result(request.getName(), message)).build());
      }
      observer.onCompleted();
    }

    @Override
    public void messageAck(Vtgate.MessageAckRequest request,
        StreamObserver<Query.MessageAckResponse> observer) {
      List<String> messages =
          pending.getOrDefault(request.getKeyspace() + "." + request.getName(), List.of());
      long acked = request.getIdsList().stream().filter(id -> messages.remove(id.toStringUtf8()))
          .count();
      answer(observer, Query.MessageAckResponse.newBuilder()
          .setResult(Query.QueryResult.newBuilder().setRowsAffected(acked)).build());
    }

    @Override
    public void splitQuery(Vtgate.SplitQueryRequest request,
        StreamObserver<Vtgate.SplitQueryResponse> observer) {
      Vtgate.SplitQueryResponse.Builder response = Vtgate.SplitQueryResponse.newBuilder();
      for (long i = 0; i < request.getSplitCount(); i++) {
        response.addSplits(Vtgate.SplitQueryResponse.Part.newBuilder()
            .setQuery(request.getQuery().toBuilder().setSql(request.getQuery().getSql()
                + " where " + request.getSplitColumn() + " % " + request.getSplitCount()
                + " = " + i))
            .setKeyRange(Vtgate.KeyRange.newBuilder()
                .setStart(ByteString.copyFrom(new byte[] {(byte) i}))));
      }
      answer(observer, response.build());
    }

    @Override
    public void getSrvKeyspace(Vtgate.GetSrvKeyspaceRequest request,
        StreamObserver<Vtgate.GetSrvKeyspaceResponse> observer) {
      Vtgate.SrvKeyspace.Builder keyspace = Vtgate.SrvKeyspace.newBuilder();
      for (String name : List.of("-80", "80-")) {
        keyspace.addShards(Vtgate.SrvKeyspace.Shard.newBuilder()
            .setName(request.getKeyspace() + "/" + name));
      }
      answer(observer, Vtgate.GetSrvKeyspaceResponse.newBuilder().setSrvKeyspace(keyspace).build());
    }

    @Override
    public void updateStream(Vtgate.UpdateStreamRequest request,
        StreamObserver<Vtgate.UpdateStreamResponse> observer) {
      for (long t = request.getTimestamp(); t < request.getTimestamp() + 3; t++) {
        observer.onNext(Vtgate.UpdateStreamResponse.newBuilder().setTimestamp(t)
            .setSql("update " + request.getKeyspace() + "/" + request.getShard()).build());
      }
      observer.onCompleted();
    }
  }

  private final TestServer service = new TestServer();
  private Server server;
  private ManagedChannel channel;
  private ObdazaGrpc.ObdazaBlockingStub stub;

  @Before
  public void start() throws Exception {
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(service).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    stub = ObdazaGrpc.newBlockingStub(channel);
  }

  @After
  public void stop() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  private static ByteString bytes(String s) {
    return ByteString.copyFromUtf8(s);
  }

  private static Query.BoundQuery query(String sql) {
    return Query.BoundQuery.newBuilder().setSql(sql).build();
  }

  private static List<String> row(Query.QueryResult result) {
    List<String> values = new ArrayList<>();
    result.getRows(0).getValuesList().forEach(v -> values.add(v.toStringUtf8()));
    return values;
  }

  private static Vtgate.Session session(long id) {
    return Vtgate.Session.newBuilder().setTransactionId(id).build();
  }

  @Test
  public void executeReturnsResultAndSession() {
    Vtgate.ExecuteResponse response = stub.execute(Vtgate.ExecuteRequest.newBuilder()
        .setSession(session(7))
        .setQuery(query("select * from t where id = :id").toBuilder().putBindVariables("id",
            Query.BindVariable.newBuilder().setType("INT64").setValue(bytes("42")).build()))
        .build());
    assertEquals(7, response.getSession().getTransactionId());
    assertEquals(List.of("select * from t where id = :id", "42"), row(response.getResult()));
  }

  @Test
  public void executeOnTargetsReachesServerWithTarget() {
    Vtgate.ExecuteShardsResponse shards = stub.executeShards(Vtgate.ExecuteShardsRequest
        .newBuilder().setQuery(query("select 1")).setKeyspace("ks").addShards("-80")
        .addShards("80-").build());
    assertEquals("ks", shards.getResult().getFields(0).getName());
    assertEquals(List.of("-80", "80-"), row(shards.getResult()));

    Vtgate.ExecuteKeyspaceIdsResponse ids = stub.executeKeyspaceIds(Vtgate
        .ExecuteKeyspaceIdsRequest.newBuilder().setQuery(query("select 1")).setKeyspace("ks")
        .addKeyspaceIds(bytes("k1")).build());
    assertEquals(List.of("k1"), row(ids.getResult()));

    Vtgate.ExecuteKeyRangesResponse ranges = stub.executeKeyRanges(Vtgate.ExecuteKeyRangesRequest
        .newBuilder().setQuery(query("select 1")).setKeyspace("ks")
        .addKeyRanges(Vtgate.KeyRange.newBuilder().setStart(bytes("a")).setEnd(bytes("m")))
        .build());
    assertEquals(List.of("a"), row(ranges.getResult()));

    Vtgate.ExecuteEntityIdsResponse entities = stub.executeEntityIds(Vtgate
        .ExecuteEntityIdsRequest.newBuilder().setQuery(query("select 1")).setKeyspace("ks")
        .setEntityColumnName("user_id").addEntityIds(Vtgate.EntityId.newBuilder()
            .setValue(bytes("5")).setKeyspaceId(bytes("k5"))).build());
    assertEquals("user_id", entities.getResult().getFields(0).getName());
    assertEquals(List.of("k5"), row(entities.getResult()));
  }

  @Test
  public void batchesAnswerOneResultForEachQueryInOrder() {
    Vtgate.ExecuteBatchResponse batch = stub.executeBatch(Vtgate.ExecuteBatchRequest.newBuilder()
        .setSession(session(3)).addQueries(query("select 1")).addQueries(query("select 2"))
        .build());
    assertEquals(3, batch.getSession().getTransactionId());
    assertEquals(2, batch.getResultsCount());
    assertEquals(List.of("select 1"), row(batch.getResults(0)));
    assertEquals(List.of("select 2"), row(batch.getResults(1)));

    Vtgate.ExecuteBatchShardsResponse shards = stub.executeBatchShards(Vtgate
        .ExecuteBatchShardsRequest.newBuilder()
        .addQueries(Vtgate.BoundShardQuery.newBuilder().setQuery(query("a")).setKeyspace("k1"))
        .addQueries(Vtgate.BoundShardQuery.newBuilder().setQuery(query("b")).setKeyspace("k2"))
        .build());
    assertEquals("k1", shards.getResults(0).getFields(0).getName());
    assertEquals(List.of("b"), row(shards.getResults(1)));

    Vtgate.ExecuteBatchKeyspaceIdsResponse ids = stub.executeBatchKeyspaceIds(Vtgate
        .ExecuteBatchKeyspaceIdsRequest.newBuilder()
        .addQueries(Vtgate.BoundKeyspaceIdQuery.newBuilder().setQuery(query("a")))
        .addQueries(Vtgate.BoundKeyspaceIdQuery.newBuilder().setQuery(query("b")))
        .addQueries(Vtgate.BoundKeyspaceIdQuery.newBuilder().setQuery(query("c")))
        .build());
    assertEquals(3, ids.getResultsCount());
    assertEquals(List.of("c"), row(ids.getResults(2)));
  }

  private static <T> List<String> drain(Iterator<T> responses,
      Function<T, Query.QueryResult> result) {
    List<String> parts = new ArrayList<>();
    responses.forEachRemaining(r -> parts.addAll(row(result.apply(r))));
    return parts;
  }

  @Test
  public void streamingQueriesDeliverSeveralResponses() {
    assertEquals(List.of("select", "*", "from", "t"), drain(stub.streamExecute(Vtgate
        .StreamExecuteRequest.newBuilder().setQuery(query("select * from t")).build()),
        Vtgate.StreamExecuteResponse::getResult));
    assertEquals(List.of("-80", "80-"), drain(stub.streamExecuteShards(Vtgate
        .StreamExecuteShardsRequest.newBuilder().setQuery(query("q")).setKeyspace("ks")
        .addShards("-80").addShards("80-").build()),
        Vtgate.StreamExecuteShardsResponse::getResult));
    assertEquals(List.of("k1", "k2"), drain(stub.streamExecuteKeyspaceIds(Vtgate
        .StreamExecuteKeyspaceIdsRequest.newBuilder().setQuery(query("q"))
        .addKeyspaceIds(bytes("k1")).addKeyspaceIds(bytes("k2")).build()),
        Vtgate.StreamExecuteKeyspaceIdsResponse::getResult));
    assertEquals(List.of("a", "m"), drain(stub.streamExecuteKeyRanges(Vtgate
        .StreamExecuteKeyRangesRequest.newBuilder().setQuery(query("q"))
        .addKeyRanges(Vtgate.KeyRange.newBuilder().setStart(bytes("a")))
        .addKeyRanges(Vtgate.KeyRange.newBuilder().setStart(bytes("m"))).build()),
        Vtgate.StreamExecuteKeyRangesResponse::getResult));
  }

  @Test
  public void transactionSessionIsCarriedToCommitAndRollback() {
    Vtgate.Session first = stub.begin(Vtgate.BeginRequest.getDefaultInstance()).getSession();
    assertTrue(first.getTransactionId() != 0);
    Vtgate.ExecuteResponse executed = stub.execute(Vtgate.ExecuteRequest.newBuilder()
        .setSession(first).setQuery(query("insert into t values (1)")).build());
    stub.commit(Vtgate.CommitRequest.newBuilder().setSession(executed.getSession()).build());
    assertEquals("commit", service.ended.get(first.getTransactionId()));

    Vtgate.Session second = stub.begin(Vtgate.BeginRequest.getDefaultInstance()).getSession();
    assertFalse(second.equals(first));
    stub.rollback(Vtgate.RollbackRequest.newBuilder().setSession(second).build());
    assertEquals("rollback", service.ended.get(second.getTransactionId()));
  }

  @Test
  public void resolveTransactionReachesServerWithId() {
    stub.resolveTransaction(
        Vtgate.ResolveTransactionRequest.newBuilder().setTransactionId(99).build());
    assertEquals(List.of(99L), service.resolved);
  }

  @Test
  public void messagesAreStreamedAndAcknowledged() {
    service.pending.put("ks.queue", new ArrayList<>(List.of("m1", "m2", "m3")));
    Vtgate.MessageStreamRequest request = Vtgate.MessageStreamRequest.newBuilder()
        .setKeyspace("ks").setName("queue").build();
    assertEquals(List.of("m1", "m2", "m3"),
        drain(stub.messageStream(request), Query.MessageStreamResponse::getResult));

    Query.MessageAckResponse ack = stub.messageAck(Vtgate.MessageAckRequest.newBuilder()
        .setKeyspace("ks").setName("queue").addIds(bytes("m1")).addIds(bytes("m3"))
        .addIds(bytes("unknown")).build());
    assertEquals(2, ack.getResult().getRowsAffected());
    assertEquals(List.of("m2"), drain(stub.messageStream(request),
        Query.MessageStreamResponse::getResult));
  }

  @Test
  public void splitQueryAnswersItsParts() {
    Vtgate.SplitQueryResponse response = stub.splitQuery(Vtgate.SplitQueryRequest.newBuilder()
        .setKeyspace("ks").setQuery(query("select * from t")).setSplitColumn("id")
        .setSplitCount(3).build());
    assertEquals(3, response.getSplitsCount());
    assertEquals("select * from t where id % 3 = 2",
        response.getSplits(2).getQuery().getSql());
    assertEquals(bytes("\u0001"), response.getSplits(1).getKeyRange().getStart());
  }

  @Test
  public void getSrvKeyspaceAnswersItsShards() {
    Vtgate.SrvKeyspace keyspace = stub.getSrvKeyspace(
        Vtgate.GetSrvKeyspaceRequest.newBuilder().setKeyspace("users").build()).getSrvKeyspace();
    assertEquals(2, keyspace.getShardsCount());
    assertEquals("users/80-", keyspace.getShards(1).getName());
  }

  @Test
  public void updateStreamDeliversUpdatesThenCompletes() throws Exception {
    BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    ObdazaGrpc.newStub(channel).updateStream(Vtgate.UpdateStreamRequest.newBuilder()
        .setKeyspace("ks").setShard("-80").setTimestamp(100).build(),
        new StreamObserver<Vtgate.UpdateStreamResponse>() {
          @Override public void onNext(Vtgate.UpdateStreamResponse value) {
            events.add(value.getTimestamp());
          }

          @Override public void onError(Throwable t) {
            events.add(t);
          }

          @Override public void onCompleted() {
            events.add("completed");
          }
        });
    List<Object> seen = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      seen.add(events.poll(5, TimeUnit.SECONDS));
    }
    assertEquals(List.of(100L, 101L, 102L, "completed"), seen);
  }

  @Test
  public void futureStubCompletesWithAnswer() throws Exception {
    Vtgate.BeginResponse response = ObdazaGrpc.newFutureStub(channel)
        .begin(Vtgate.BeginRequest.getDefaultInstance()).get(5, TimeUnit.SECONDS);
    assertEquals(1, response.getSession().getTransactionId());
  }

  @Test
  public void methodsNotOverriddenAnswerUnimplemented() throws Exception {
    String name = InProcessServerBuilder.generateName();
    Server bare = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new ObdazaGrpc.ObdazaImplBase() {}).build().start();
    ManagedChannel bareChannel = InProcessChannelBuilder.forName(name).directExecutor().build();
    try {
      ObdazaGrpc.ObdazaBlockingStub bareStub = ObdazaGrpc.newBlockingStub(bareChannel);
      try {
        bareStub.execute(Vtgate.ExecuteRequest.getDefaultInstance());
        fail("unary call answered");
      } catch (StatusRuntimeException e) {
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
      }
      try {
        bareStub.updateStream(Vtgate.UpdateStreamRequest.getDefaultInstance()).hasNext();
        fail("streaming call answered");
      } catch (StatusRuntimeException e) {
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
      }
    } finally {
      bareChannel.shutdownNow();
      bare.shutdownNow();
    }
  }
}
