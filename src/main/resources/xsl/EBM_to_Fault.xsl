<?xml version="1.0" encoding="UTF-8"?>
<!-- An EBMHeader to the Fault reported to AIAAsyncErrorHandlingBPELProcess: its EBMReference, and the
     FaultNotification skeleton whose nodes the process then fills. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:corecom="http://xmlns.oracle.com/EnterpriseObjects/Core/Common/V2">
  <xsl:template match="/">
    <corecom:Fault>
      <corecom:EBMReference>
        <corecom:EBMID><xsl:value-of select="corecom:EBMHeader/corecom:EBMID"/></corecom:EBMID>
        <corecom:SenderReference>
          <corecom:ID><xsl:value-of select="corecom:EBMHeader/corecom:Sender/corecom:ID"/></corecom:ID>
        </corecom:SenderReference>
      </corecom:EBMReference>
      <corecom:B2BMReference/>
      <corecom:FaultNotification>
        <corecom:ReportingDateTime/>
        <corecom:FaultMessage>
          <corecom:Code/>
          <corecom:Text/>
          <corecom:IntermediateMessageHop/>
        </corecom:FaultMessage>
        <corecom:FaultingService>
          <corecom:ID/>
          <corecom:ImplementationCode/>
          <corecom:InstanceID/>
          <corecom:ExecutionContextID/>
        </corecom:FaultingService>
      </corecom:FaultNotification>
    </corecom:Fault>
  </xsl:template>
</xsl:stylesheet>
