package com.google.firebase.encoders.proto;

import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Firebase's protobuf encoder (firebase-encoders-proto is not in the build): it writes
 * the messaging client's event log record, field by field, with protobuf-java.
 */
public final class ProtobufEncoder {
    public void encode(Object value, OutputStream stream) throws IOException {
        // Any value that is not a MessagingClientEventExtension fails here with
        // ClassCastException, unlike Firebase's encoder, which encodes whatever classes its
        // builder registered encoders for.
        MessagingClientEvent event = ((MessagingClientEventExtension) value).getMessagingClientEventInternal();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream fields = CodedOutputStream.newInstance(body);
        fields.writeInt64(1, event.getProjectNumber());
        fields.writeString(2, event.getMessageId());
        fields.writeString(3, event.getInstanceId());
        fields.writeEnum(4, event.getMessageType().getNumber());
        fields.writeEnum(5, event.getSdkPlatform().getNumber());
        fields.writeString(6, event.getPackageName());
        fields.writeString(7, event.getCollapseKey());
        fields.writeInt32(8, event.getPriority());
        fields.writeInt32(9, event.getTtl());
        fields.writeString(10, event.getTopic());
        fields.writeInt64(11, event.getBulkId());
        fields.writeEnum(12, event.getEvent().getNumber());
        fields.writeString(13, event.getAnalyticsLabel());
        fields.writeInt64(14, event.getCampaignId());
        fields.writeString(15, event.getComposerLabel());
        fields.flush();
        CodedOutputStream out = CodedOutputStream.newInstance(stream);
        out.writeByteArray(1, body.toByteArray());
        out.flush();
    }
}
