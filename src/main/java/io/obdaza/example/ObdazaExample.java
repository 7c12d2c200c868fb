/*
 * Example of the library in use. Its server part, ExampleServer, is a plain stand-in for an
 * Obdaza server, which this project does not hold: it answers Begin, Execute, Commit and
 * StreamExecute from each request, and nothing else.
 */
package io.obdaza.example;

import com.google.protobuf.ByteString;
import com.google.protobuf.TextFormat;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;
import io.obdaza.proto.Query;
import io.obdaza.proto.Vtgate;
import io.obdaza.proto.grpc.ObdazaGrpc;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves the service on a free port of localhost, then calls it as a client: Begin, Execute of
 * the statement given on the command line within that transaction, Commit, and a StreamExecute
 * of the same statement.
 */
public class ObdazaExample {

  /**
   * Used only when no command-line arguments are given; otherwise main joins the arguments with
   * single spaces, so the arguments {"select", "1"} become "select 1".
   */
  static final String DEFAULT_SQL = "select id, name from users";

  /** The stand-in server: answers each call from its request. */
  static class ExampleServer extends ObdazaGrpc.ObdazaImplBase {
    /**
     * Source of transaction ids for begin, starting at 1 and rising by one per call;
     * getAndIncrement keeps ids distinct even when calls arrive concurrently.
     */
    private final AtomicLong nextTransaction = new AtomicLong(1);

    @Override
    public void begin(Vtgate.BeginRequest request,
        StreamObserver<Vtgate.BeginResponse> responseObserver) {
      responseObserver.onNext(Vtgate.BeginResponse.newBuilder().setSession(
          Vtgate.Session.newBuilder().setTransactionId(nextTransaction.getAndIncrement()))
          .build());
      // Completing right after the single onNext ends the unary call; without it the blocking
      // client would keep waiting for the answer.
      responseObserver.onCompleted();
    }

    /** Answers one row holding the statement, in the caller's session. */
    @Override
    public void execute(Vtgate.ExecuteRequest request,
        StreamObserver<Vtgate.ExecuteResponse> responseObserver) {
      // The session is echoed unchanged, so the transaction id the client sent comes back to it
      // and can be passed on to commit; the one row holds the SQL as UTF-8 bytes.
      responseObserver.onNext(Vtgate.ExecuteResponse.newBuilder()
          .setSession(request.getSession())
          .setResult(Query.QueryResult.newBuilder()
              .addFields(Query.Field.newBuilder().setName("sql").setType("VARCHAR"))
              .setRowsAffected(1)
              .addRows(Query.Row.newBuilder()
                  .addValues(ByteString.copyFromUtf8(request.getQuery().getSql()))))
          .build());
      responseObserver.onCompleted();
    }

    /**
     * Keeps no state: it only prints the transaction id from the session it is given and answers
     * an empty response.
     */
    @Override
    public void commit(Vtgate.CommitRequest request,
        StreamObserver<Vtgate.CommitResponse> responseObserver) {
      System.out.println("server: committed transaction "
          + request.getSession().getTransactionId());
      responseObserver.onNext(Vtgate.CommitResponse.getDefaultInstance());
      responseObserver.onCompleted();
    }

    /** Streams the statement back one word to a response. */
    @Override
    public void streamExecute(Vtgate.StreamExecuteRequest request,
        StreamObserver<Vtgate.StreamExecuteResponse> responseObserver) {
      // Trimming, then splitting on runs of whitespace, keeps extra spaces from making empty
      // words: "  select  id " gives two responses, "select" and "id". An empty statement still
      // gives one response holding an empty word.
      for (String word : request.getQuery().getSql().trim().split("\\s+")) {
        responseObserver.onNext(Vtgate.StreamExecuteResponse.newBuilder()
            .setResult(Query.QueryResult.newBuilder()
                .addFields(Query.Field.newBuilder().setName("word").setType("VARCHAR"))
                .addRows(Query.Row.newBuilder().addValues(ByteString.copyFromUtf8(word))))
            .build());
      }
      responseObserver.onCompleted();
    }
  }

  public static void main(String[] args) throws Exception {
    String sql = args.length > 0 ? String.join(" ", args) : DEFAULT_SQL;
    // Port 0 lets the system choose a free port, and server.getPort() reads the chosen port back
    // for the channel.
    Server server = ServerBuilder.forPort(0).addService(new ExampleServer()).build().start();
    // Plaintext is used because the server is built with no TLS.
    ManagedChannel channel =
        ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    try {
      ObdazaGrpc.ObdazaBlockingStub stub = ObdazaGrpc.newBlockingStub(channel);
      Query.BoundQuery query = Query.BoundQuery.newBuilder().setSql(sql).build();

      // The calls must run in this order: the session from Begin carries the transaction id into
      // Execute, and the session Execute returns is what Commit receives.
      Vtgate.BeginResponse begun = stub.begin(Vtgate.BeginRequest.getDefaultInstance());
      System.out.println("Begin: " + TextFormat.shortDebugString(begun));

      Vtgate.ExecuteResponse executed = stub.execute(Vtgate.ExecuteRequest.newBuilder()
          .setSession(begun.getSession()).setQuery(query).build());
      System.out.println("Execute: " + TextFormat.shortDebugString(executed));

      Vtgate.CommitResponse committed = stub.commit(
          Vtgate.CommitRequest.newBuilder().setSession(executed.getSession()).build());
      System.out.println("Commit: " + TextFormat.shortDebugString(committed));

      // Sent without a session, so the statement runs outside the committed transaction; the
      // blocking stub gives an iterator with one response per word.
      Iterator<Vtgate.StreamExecuteResponse> streamed = stub.streamExecute(
          Vtgate.StreamExecuteRequest.newBuilder().setQuery(query).build());
      // hasNext blocks until the next response arrives or the server completes the stream.
      while (streamed.hasNext()) {
        System.out.println("StreamExecute: " + TextFormat.shortDebugString(streamed.next()));
      }
    } finally {
      // Runs even if a call throws; the channel is closed before the server, and each shutdown
      // waits at most five seconds.
      channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdown().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
